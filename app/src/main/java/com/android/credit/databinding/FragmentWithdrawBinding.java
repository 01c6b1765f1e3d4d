package com.android.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.credit.R;

/**
 * Base class for the withdraw layout. It exposes only the id'd views and declares no variables.
 */
public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView rewardText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView optionList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView confirmList;

  @NonNull
  public final android.widget.Button withdrawButton;

  /**
   * The subclass supplies these views from its mapped bindings array; this class only stores them.
   */
  protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView amountText,
      android.widget.TextView rewardText,
      androidx.recyclerview.widget.RecyclerView optionList,
      androidx.recyclerview.widget.RecyclerView confirmList,
      android.widget.Button withdrawButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.rewardText = rewardText;
    this.optionList = optionList;
    this.confirmList = confirmList;
    this.withdrawButton = withdrawButton;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_withdraw through the given component. The three-argument overload passes
    // the default component.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the root itself.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
  }

  public static FragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_withdraw tree, and the cast relies on that.
    return (FragmentWithdrawBinding) bind(component, view, R.layout.fragment_withdraw);
  }
}
