package com.android.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.credit.R;

public abstract class IncludeSignInDayGuideBinding extends ViewDataBinding {
  protected IncludeSignInDayGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeSignInDayGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSignInDayGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSignInDayGuideBinding>inflateInternal(inflater, R.layout.include_sign_in_day_guide, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSignInDayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSignInDayGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeSignInDayGuideBinding>inflateInternal(inflater, R.layout.include_sign_in_day_guide, null, false, component);
  }

  public static IncludeSignInDayGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSignInDayGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeSignInDayGuideBinding) bind(component, view, R.layout.include_sign_in_day_guide);
  }
}
