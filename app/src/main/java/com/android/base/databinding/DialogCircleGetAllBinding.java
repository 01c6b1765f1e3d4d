package com.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.base.R;

/**
 * Binding for R.layout.dialog_circle_get_all. Its five public view fields point to three views:
 * getAllView and rewardButton are circleGetAllImg, and closeView and confirmButton are
 * circleGetAllBtn.
 */
public abstract class DialogCircleGetAllBinding extends ViewDataBinding {
  /**
   * Holds the same ImageView as circleGetAllImg.
   */
  @NonNull
  public final android.widget.ImageView getAllView;

  @NonNull
  public final android.widget.ImageView circleGetAllImg;

  /**
   * Holds the same TextView as circleGetAllBtn.
   */
  @NonNull
  public final android.widget.TextView closeView;

  @NonNull
  public final android.widget.TextView circleGetAllBtn;

  @NonNull
  public final android.widget.ImageView titleImage;

  @Bindable
  protected com.android.base.pojo.BalancePoJo mData;

  /** The same view as {@link #circleGetAllImg}, under the name some callers use. */
  @NonNull
  public final android.widget.ImageView rewardButton;

  /** The same view as {@link #circleGetAllBtn}, under the name some callers use. */
  @NonNull
  public final android.widget.TextView confirmButton;

  /**
   * The views arrive in slot order 1, 2, 3. Each alias is assigned from the same argument, so a
   * listener set through one name is seen through the other.
   */
  protected DialogCircleGetAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView circleGetAllImg,
      android.widget.TextView circleGetAllBtn,
      android.widget.ImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardButton = circleGetAllImg;
    this.confirmButton = circleGetAllBtn;
    this.circleGetAllImg = circleGetAllImg;
    this.getAllView = circleGetAllImg;
    this.circleGetAllBtn = circleGetAllBtn;
    this.closeView = circleGetAllBtn;
    this.titleImage = titleImage;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setData(@Nullable com.android.base.pojo.BalancePoJo data);

  @Nullable
  public com.android.base.pojo.BalancePoJo getData() {
    return mData;
  }

  @NonNull
  public static DialogCircleGetAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircleGetAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCircleGetAllBinding>inflateInternal(inflater, R.layout.dialog_circle_get_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the root.
   */
  @NonNull
  public static DialogCircleGetAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircleGetAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCircleGetAllBinding>inflateInternal(inflater, R.layout.dialog_circle_get_all, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_circle_get_all.
   */
  public static DialogCircleGetAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCircleGetAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCircleGetAllBinding) bind(component, view, R.layout.dialog_circle_get_all);
  }
}
