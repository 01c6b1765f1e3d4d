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
 * Typed handles to fragment_main: a YdFloatLayout, a ViewPager2 and a BottomNavigationView. Each
 * is assigned once in the constructor.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final com.android.base.widget.scroll.YdFloatLayout floatingLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.base.widget.scroll.YdFloatLayout floatingLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingLayout = floatingLayout;
    this.viewPager = viewPager;
    this.bottomNavigation = bottomNavigation;
  }

  /**
   * Uses the default component. If attachToRoot is false, root only supplies layout params and the
   * view stays detached.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component only changes which binding adapters apply. The layout is always fragment_main.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes are ignored until the view is added to
    // a container.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Expects the root view of fragment_main. Any other view makes the cast below fail.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding) bind(component, view, R.layout.fragment_main);
  }
}
