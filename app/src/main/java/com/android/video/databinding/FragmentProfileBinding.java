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
 * Typed handles to fragment_profile's toolbar, app name, agreement and privacy texts, and the
 * personalize switch. It also holds one bindable UserInfo variable.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  @NonNull
  public final android.widget.TextView appName;

  @NonNull
  public final android.widget.TextView agreement;

  @NonNull
  public final android.widget.TextView privacy;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat personalizeSwitch;

  /**
   * Holds null until setUserInfo is called. Subclasses write it through setUserInfo so the change
   * is marked dirty and announced.
   */
  @Bindable
  protected com.android.base.ui.pagepojo.UserInfo mUserInfo;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolBar,
      android.widget.TextView appName,
      android.widget.TextView agreement,
      android.widget.TextView privacy,
      androidx.appcompat.widget.SwitchCompat personalizeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.appName = appName;
    this.agreement = agreement;
    this.privacy = privacy;
    this.personalizeSwitch = personalizeSwitch;
  }

  /**
   * Implementations must store the value, mark it dirty and notify listeners. This keeps
   * getUserInfo and observers consistent.
   */
  public abstract void setUserInfo(@Nullable com.android.base.ui.pagepojo.UserInfo userInfo);

  /**
   * Returns null when no UserInfo has been set yet, or when null was set.
   */
  @Nullable
  public com.android.base.ui.pagepojo.UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Uses the default component. With attachToRoot false, root only contributes layout params.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied until the view joins a
    // container.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_profile, or the cast fails.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding) bind(component, view, R.layout.fragment_profile);
  }
}
