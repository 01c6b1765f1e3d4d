package com.android.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.come_in.visitor.R;

/**
 * Binding base for popupwindow_sigin_in. mTips is the text handed in through setTips.
 */
public abstract class PopupwindowSiginInBinding extends ViewDataBinding {
  @Bindable
  protected android.text.SpannableString mTips;

  protected PopupwindowSiginInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setTips(@Nullable android.text.SpannableString tips);

  @Nullable
  public android.text.SpannableString getTips() {
    return mTips;
  }

  @NonNull
  public static PopupwindowSiginInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowSiginInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowSiginInBinding>inflateInternal(inflater, R.layout.popupwindow_sigin_in, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowSiginInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowSiginInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached. The caller places the root, for example as a PopupWindow's
    // content.
    return ViewDataBinding.<PopupwindowSiginInBinding>inflateInternal(inflater, R.layout.popupwindow_sigin_in, null, false, component);
  }

  public static PopupwindowSiginInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowSiginInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popupwindow_sigin_in.
    return (PopupwindowSiginInBinding) bind(component, view, R.layout.popupwindow_sigin_in);
  }
}
