package com.android.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.credit.R;

/**
 * Base class for include_sign_in_day_guide. It exposes three id'd views and declares no variables.
 */
public abstract class IncludeSignInDayGuideBinding extends ViewDataBinding {
  /**
   * Here emptyLayout is a plain View, not a nested binding as in the fragment layouts.
   */
  @NonNull
  public final android.view.View emptyLayout;

  @NonNull
  public final android.widget.ImageView signInDayImg;

  @NonNull
  public final android.widget.FrameLayout signInContainer;

  /**
   * The subclass passes zero for _localFieldCount, so nothing is observed.
   */
  protected IncludeSignInDayGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View emptyLayout,
      android.widget.ImageView signInDayImg,
      android.widget.FrameLayout signInContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.signInDayImg = signInDayImg;
    this.signInContainer = signInContainer;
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
    // Inflates unattached with the given component. The one-argument overload passes the default
    // component.
    return ViewDataBinding.<IncludeSignInDayGuideBinding>inflateInternal(inflater, R.layout.include_sign_in_day_guide, null, false, component);
  }

  public static IncludeSignInDayGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSignInDayGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an include_sign_in_day_guide tree for the cast to hold.
    return (IncludeSignInDayGuideBinding) bind(component, view, R.layout.include_sign_in_day_guide);
  }
}
