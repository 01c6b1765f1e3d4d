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
 * Views of item_dialog_sign_in plus the WithdrawItem they show. The subclass keeps the root view
 * and fills these fields from the mapped binding array.
 */
public abstract class ItemDialogSignInBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backgroundView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView loginDayLimitTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTextView;

  @NonNull
  public final android.widget.TextView numTextView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ImageView iconView;

  /**
   * Written only through setSignInDialogPoJo, so getWithdrawItem returns null until that is
   * called.
   */
  @Bindable
  protected com.android.withdraw.WithdrawItem mWithdrawItem;

  /**
   * Each view argument is the one at its slot in the mapped array. Changing the order here shifts
   * which view lands in which field.
   */
  protected ItemDialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backgroundView,
      androidx.appcompat.widget.AppCompatTextView loginDayLimitTextView,
      androidx.appcompat.widget.AppCompatTextView titleTextView,
      android.widget.TextView numTextView,
      android.widget.ProgressBar progressBar,
      android.widget.ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.loginDayLimitTextView = loginDayLimitTextView;
    this.titleTextView = titleTextView;
    this.numTextView = numTextView;
    this.progressBar = progressBar;
    this.iconView = iconView;
  }

  /**
   * Bound under the variable id BR.item. Passing null shows no title and binds every number as
   * zero.
   */
  public abstract void setSignInDialogPoJo(@Nullable com.android.withdraw.WithdrawItem withdrawItem);

  @Nullable
  public com.android.withdraw.WithdrawItem getWithdrawItem() {
    return mWithdrawItem;
  }

  @NonNull
  public static ItemDialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent. With attachToRoot false, the parent only provides
    // layout params and the view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSignInBinding>inflateInternal(inflater, R.layout.item_dialog_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSignInBinding>inflateInternal(inflater, R.layout.item_dialog_sign_in, null, false, component);
  }

  public static ItemDialogSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated item_dialog_sign_in layout.
    return (ItemDialogSignInBinding) bind(component, view, R.layout.item_dialog_sign_in);
  }
}
