/*
 * Declares the abstract data-binding class for the dialog_turntable layout: it holds final
 * references to nine views of that layout plus one bindable TurntableConfig variable, and leaves
 * storing that variable to a subclass. The static bind methods attach a binding to a view that is
 * already inflated, through ViewDataBinding.bind with the layout id. The one-argument form passes
 * DataBindingUtil's default component.
 */
package com.android.turntable.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.turntable2.TurntableConfig;
import com.android.turntable.R;

public abstract class DialogTurntableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final AppCompatImageButton closeImageButton;

  @NonNull
  public final AppCompatImageView contentImageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView nowTurntableTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final AppCompatImageView submitButton;

  @NonNull
  public final ConstraintLayout submitButtonLayout;

  @NonNull
  public final AppCompatImageView titleImageView;

  @Bindable
  public TurntableConfig mTurntableData;

  /**
   * Receives views the subclass has already located. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  public DialogTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImageView, AppCompatImageButton closeImageButton,
      AppCompatImageView contentImageView, Guideline guideline, TextView nowTurntableTextView,
      TextView countTextView, AppCompatImageView submitButton,
      ConstraintLayout submitButtonLayout, AppCompatImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.closeImageButton = closeImageButton;
    this.contentImageView = contentImageView;
    this.guideline = guideline;
    this.nowTurntableTextView = nowTurntableTextView;
    this.countTextView = countTextView;
    this.submitButton = submitButton;
    this.submitButtonLayout = submitButtonLayout;
    this.titleImageView = titleImageView;
  }

  @Nullable
  public TurntableConfig getTurntableData() {
    return mTurntableData;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind in
   * one call.
   */
  public abstract void setTurntableData(@Nullable TurntableConfig turntableData);

  @NonNull
  public static DialogTurntableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTurntableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding that the library creates for R.layout.dialog_turntable to be
    // this type. The view passed in should be the root inflated from that layout.
    return (DialogTurntableBinding)ViewDataBinding.bind(component, view, R.layout.dialog_turntable);
  }
}
