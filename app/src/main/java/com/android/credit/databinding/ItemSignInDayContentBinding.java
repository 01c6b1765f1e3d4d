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
 * Holds the views of item_sign_in_day_content that code can reach, plus one SignInItem variable.
 * The implementation fills the views from that item.
 */
public abstract class ItemSignInDayContentBinding extends ViewDataBinding {
  @NonNull
  public final com.android.base.widget.CircularProgressBar circularProgressBar;

  @NonNull
  public final android.widget.RelativeLayout circularRelativeLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView conditionTextView;

  @NonNull
  public final com.android.library.widget.TextImageView currentVideoTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dayTitleTextView;

  @NonNull
  public final com.android.library.widget.TextImageView statusTextView;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat videoProgressLayout;

  /**
   * Written only through setSignInDayContentPoJo and read through getSignInItem. Despite the
   * different names, both use this one field.
   */
  @Bindable
  protected com.android.reward.SignInItem mSignInItem;

  protected ItemSignInDayContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.base.widget.CircularProgressBar circularProgressBar,
      android.widget.RelativeLayout circularRelativeLayout,
      androidx.appcompat.widget.AppCompatTextView conditionTextView,
      com.android.library.widget.TextImageView currentVideoTextView,
      androidx.appcompat.widget.AppCompatTextView dayTitleTextView,
      com.android.library.widget.TextImageView statusTextView,
      androidx.appcompat.widget.LinearLayoutCompat videoProgressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
    this.circularRelativeLayout = circularRelativeLayout;
    this.conditionTextView = conditionTextView;
    this.currentVideoTextView = currentVideoTextView;
    this.dayTitleTextView = dayTitleTextView;
    this.statusTextView = statusTextView;
    this.videoProgressLayout = videoProgressLayout;
  }

  /**
   * Null is accepted. The implementation then shows null label and condition, a progress of 0 of
   * 0, and state 0.
   */
  public abstract void setSignInDayContentPoJo(@Nullable com.android.reward.SignInItem signInItem);

  @Nullable
  public com.android.reward.SignInItem getSignInItem() {
    return mSignInItem;
  }

  @NonNull
  public static ItemSignInDayContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. The overloads that take a component explicitly are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInDayContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInDayContentBinding>inflateInternal(inflater, R.layout.item_sign_in_day_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInDayContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInDayContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view has no parent and no parent layout params.
    // The caller must add it to a parent.
    return ViewDataBinding.<ItemSignInDayContentBinding>inflateInternal(inflater, R.layout.item_sign_in_day_content, null, false, component);
  }

  public static ItemSignInDayContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInDayContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_sign_in_day_content.
    return (ItemSignInDayContentBinding) bind(component, view, R.layout.item_sign_in_day_content);
  }
}
