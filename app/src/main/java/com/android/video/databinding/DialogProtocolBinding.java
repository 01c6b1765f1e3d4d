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
 * Typed handles to the three ids of dialog_protocol: the app name text, the protocol text and the
 * round check box.
 */
public abstract class DialogProtocolBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView appNameText;

  @NonNull
  public final android.widget.TextView protocolText;

  @NonNull
  public final com.android.base.widget.RoundCheckBox checkBox;

  protected DialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView appNameText,
      android.widget.TextView protocolText,
      com.android.base.widget.RoundCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameText = appNameText;
    this.protocolText = protocolText;
    this.checkBox = checkBox;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only provides the layout params
   * for the inflated view.
   */
  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed. Only the component used for binding adapters varies.
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not applied until the view is
    // placed in a container.
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, null, false, component);
  }

  /**
   * The view must be the root of dialog_protocol, or the cast below fails.
   */
  public static DialogProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProtocolBinding) bind(component, view, R.layout.dialog_protocol);
  }
}
