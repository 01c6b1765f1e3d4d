/*
 * Declares the views and the observable task variable for the circle item layout, plus entry
 * points that attach a binding of this type to a view that is already inflated. A subclass
 * supplies setTask. bind(view) uses the default binding component. bind(view, component) passes
 * layout item_circle to the base class bind and casts the result to this type.
 */
package com.android.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.base.pojo.task.TaskPoJo;
import com.android.base.widget.CircularProgressBar;
import com.android.news.R;

public abstract class ItemCircleBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView labelTextView;

  /**
   * Task shown by the item. setTask is the entry point a subclass provides for changing it.
   */
  @Bindable
  public TaskPoJo mTask;

  /**
   * The view arguments are stored in order into the matching fields. _localFieldCount sets how
   * many observable slots the base class tracks.
   */
  public ItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout progressLayout, ImageView circleImage, AppCompatImageView iconImageView,
      TextView titleTextView, CircularProgressBar progressBar, TextView subtitleTextView,
      Guideline guideline, AppCompatTextView labelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.circleImage = circleImage;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.progressBar = progressBar;
    this.subtitleTextView = subtitleTextView;
    this.guideline = guideline;
    this.labelTextView = labelTextView;
  }

  /**
   * Each subclass decides whether storing a task also schedules a rebind.
   */
  public abstract void setTask(@Nullable TaskPoJo task);

  public static ItemCircleBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as a plain Object.
  @Deprecated
  public static ItemCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that the base class builds for item_circle is of this type.
    return (ItemCircleBinding)bind(component, view, R.layout.item_circle);
  }
}
