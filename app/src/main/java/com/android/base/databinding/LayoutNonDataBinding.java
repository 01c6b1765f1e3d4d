package com.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.base.R;

/**
 * Binding for R.layout.layout_non_data. Its one id'd view is the tip TextView.
 */
public abstract class LayoutNonDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTip;

  protected LayoutNonDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    // Filled from bindings[1]. It is final, so it points to the same view for the binding's life.
    this.tvTip = tvTip;
  }

  @NonNull
  public static LayoutNonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the shared inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNonDataBinding>inflateInternal(inflater, R.layout.layout_non_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNonDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attach false, so the caller attaches the root.
    return ViewDataBinding.<LayoutNonDataBinding>inflateInternal(inflater, R.layout.layout_non_data, null, false, component);
  }

  public static LayoutNonDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNonDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of layout_non_data can be bound. Another view fails the cast.
    return (LayoutNonDataBinding) bind(component, view, R.layout.layout_non_data);
  }
}
