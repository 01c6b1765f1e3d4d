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
 * Holds the dialog_limit_task_gold layout. It exposes the content container, the start button and
 * a bindable TaskPoJo.
 */
public abstract class DialogLimitTaskGoldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentView;

  @NonNull
  public final android.widget.Button gainAllBtn;

  @NonNull
  public final android.widget.Button startButton;

  /**
   * Set this only through setData. A direct assignment raises no dirty flag, so name, frequency
   * and income text stay stale.
   */
  @Bindable
  protected com.android.base.pojo.task.TaskPoJo mData;

  protected DialogLimitTaskGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentView,
      android.widget.Button startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.startButton = startButton;
    this.gainAllBtn = startButton;
  }

  /**
   * Null is accepted. It leaves all three TextViews showing their previous text.
   */
  public abstract void setData(@Nullable com.android.base.pojo.task.TaskPoJo data);

  @Nullable
  public com.android.base.pojo.task.TaskPoJo getData() {
    return mData;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogLimitTaskGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLimitTaskGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLimitTaskGoldBinding>inflateInternal(inflater, R.layout.dialog_limit_task_gold, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLimitTaskGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLimitTaskGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLimitTaskGoldBinding>inflateInternal(inflater, R.layout.dialog_limit_task_gold, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_limit_task_gold layout.
   */
  public static DialogLimitTaskGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLimitTaskGoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLimitTaskGoldBinding) bind(component, view, R.layout.dialog_limit_task_gold);
  }
}
