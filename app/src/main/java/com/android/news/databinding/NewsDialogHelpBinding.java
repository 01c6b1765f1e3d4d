package com.android.news.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.news.R;

public abstract class NewsDialogHelpBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView confirmButton;

  public NewsDialogHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogFrame, View dividerView, AppCompatTextView titleView,
      AppCompatTextView contentView, AppCompatTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFrame = dialogFrame;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.confirmButton = confirmButton;
  }

  public static NewsDialogHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDialogHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsDialogHelpBinding)bind(component, view, R.layout.news_dialog_help);
  }
}
