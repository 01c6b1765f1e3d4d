package com.android.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.credit.R;

/**
 * This is the base type for fragment_sign_in. It holds four views with ids and emptyView, the
 * binding of an included LayoutNonDataBinding layout, plus two bindable variables, userInfo and
 * dataBinding.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ruleButton;

  @NonNull
  public final android.widget.TextView moneyView;

  @NonNull
  public final android.widget.TextView goldView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * This is a nested binding, not a view. Its own root holds the empty-state views.
   */
  @NonNull
  public final com.android.base.databinding.LayoutNonDataBinding emptyView;

  /**
   * Set this through setUserInfo so the binding marks itself dirty. Writing the field directly
   * does not.
   */
  @Bindable
  protected com.android.base.ui.pagepojo.UserInfo mUserInfo;

  /**
   * Set this through setDataBinding, for the same reason as userInfo.
   */
  @Bindable
  protected com.android.credit.ui.signin.SignInDataBinding mDataBinding;

  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ruleButton,
      android.widget.TextView moneyView,
      android.widget.TextView goldView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.android.base.databinding.LayoutNonDataBinding emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleButton = ruleButton;
    this.moneyView = moneyView;
    this.goldView = goldView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  /**
   * Null is accepted by the signature.
   */
  public abstract void setUserInfo(@Nullable com.android.base.ui.pagepojo.UserInfo userInfo);

  @Nullable
  public com.android.base.ui.pagepojo.UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Null is accepted by the signature.
   */
  public abstract void setDataBinding(@Nullable com.android.credit.ui.signin.SignInDataBinding dataBinding);

  @Nullable
  public com.android.credit.ui.signin.SignInDataBinding getDataBinding() {
    return mDataBinding;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. With attachToRoot false the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to fragment_sign_in, and the cast depends on it.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's XML layout params are dropped.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  /**
   * The view must be the root of a fragment_sign_in layout.
   */
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignInBinding) bind(component, view, R.layout.fragment_sign_in);
  }
}
