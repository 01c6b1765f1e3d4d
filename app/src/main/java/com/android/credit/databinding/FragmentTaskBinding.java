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
 * Base class for the task fragment layout. It exposes the id'd views and the included empty
 * layout, holds the creditConfig and taskData variables, and offers the inflate and bind entry
 * points.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.FrameLayout newsIcon;

  @NonNull
  public final com.android.base.databinding.LayoutNonDataBinding emptyLayout;

  @NonNull
  public final android.widget.Button signInButton;

  @NonNull
  public final android.widget.Button animatedButton;

  @NonNull
  public final android.widget.TextView withdrawTab;

  @NonNull
  public final android.widget.TextView homeTab;

  @NonNull
  public final android.widget.TextView goldTextView;

  @NonNull
  public final android.widget.TextView moneyTextView;

  /**
   * Read by the bound views. It is set only through setCreditConfig, so observers and dirty flags
   * stay in step with it.
   */
  @Bindable
  protected com.android.base.ui.pagepojo.UserInfo mCreditConfig;

  @Bindable
  protected com.android.credit.ui.task.TaskDataBinding mTaskData;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.FrameLayout newsIcon,
      com.android.base.databinding.LayoutNonDataBinding emptyLayout,
      android.widget.Button signInButton,
      android.widget.Button animatedButton,
      android.widget.TextView withdrawTab,
      android.widget.TextView homeTab,
      android.widget.TextView goldTextView,
      android.widget.TextView moneyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.newsIcon = newsIcon;
    this.emptyLayout = emptyLayout;
    this.signInButton = signInButton;
    this.animatedButton = animatedButton;
    this.withdrawTab = withdrawTab;
    this.homeTab = homeTab;
    this.goldTextView = goldTextView;
    this.moneyTextView = moneyTextView;
  }

  /**
   * Implementations register an observer on the new value and schedule a rebind. Null is accepted.
   */
  public abstract void setCreditConfig(@Nullable com.android.base.ui.pagepojo.UserInfo creditConfig);

  @Nullable
  public com.android.base.ui.pagepojo.UserInfo getCreditConfig() {
    return mCreditConfig;
  }

  public abstract void setTaskData(@Nullable com.android.credit.ui.task.TaskDataBinding taskData);

  @Nullable
  public com.android.credit.ui.task.TaskDataBinding getTaskData() {
    return mTaskData;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the returned root is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout params on the root tag are not applied.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from fragment_task.
    return (FragmentTaskBinding) bind(component, view, R.layout.fragment_task);
  }
}
