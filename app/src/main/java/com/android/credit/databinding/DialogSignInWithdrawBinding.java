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
 * Base type for dialog_sign_in_withdraw. It exposes contentLayout and recyclerView by id, plus the
 * LoginRewardData whose loginDay is shown.
 */
public abstract class DialogSignInWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The last LoginRewardData set. It is null until setData is called.
   */
  @Bindable
  protected com.android.reward.LoginRewardData mData;

  /**
   * The order matches slots 1 and 2 in the Impl's constructor.
   */
  protected DialogSignInWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setData(@Nullable com.android.reward.LoginRewardData data);

  @Nullable
  public com.android.reward.LoginRewardData getData() {
    return mData;
  }

  @NonNull
  public static DialogSignInWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.dialog_sign_in_withdraw fixes the layout. When attachToRoot is true, the views are
    // added to root.
    return ViewDataBinding.<DialogSignInWithdrawBinding>inflateInternal(inflater, R.layout.dialog_sign_in_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignInWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogSignInWithdrawBinding>inflateInternal(inflater, R.layout.dialog_sign_in_withdraw, null, false, component);
  }

  public static DialogSignInWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sign_in_withdraw layout, or the cast fails.
    return (DialogSignInWithdrawBinding) bind(component, view, R.layout.dialog_sign_in_withdraw);
  }
}
