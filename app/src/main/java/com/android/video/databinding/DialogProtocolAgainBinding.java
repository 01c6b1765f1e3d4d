package com.android.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.come_in.visitor.R;

/**
 * Typed handles to the views of dialog_protocol_again. Both fields are assigned once in the
 * constructor and never change.
 */
public abstract class DialogProtocolAgainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView protocolText;

  @NonNull
  public final com.android.base.widget.RoundCheckBox checkBox;

  protected DialogProtocolAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView protocolText,
      com.android.base.widget.RoundCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.protocolText = protocolText;
    this.checkBox = checkBox;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the view is not added to it.
   */
  @NonNull
  public static DialogProtocolAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocolAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a different component changes which adapters the binding uses. The layout resource
    // is fixed.
    return ViewDataBinding.<DialogProtocolAgainBinding>inflateInternal(inflater, R.layout.dialog_protocol_again, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProtocolAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocolAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the XML root are ignored until the view is
    // added to a container.
    return ViewDataBinding.<DialogProtocolAgainBinding>inflateInternal(inflater, R.layout.dialog_protocol_again, null, false, component);
  }

  public static DialogProtocolAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProtocolAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_protocol_again.
    return (DialogProtocolAgainBinding) bind(component, view, R.layout.dialog_protocol_again);
  }
}
