/*
 * Holds the channel screen's two stub proxies, the pager host and the root layout, and inflates
 * layout fragment_news_channel into a binding of this type. The three-argument inflate supplies
 * the default binding component and defers to the four-argument form. That form hands the layout
 * id, parent and attach flag to inflateInternal.
 */
package com.android.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.android.base.widget.ViewPager2NestedScrollableHost;
import com.android.news.R;

public abstract class FragmentNewsChannelBinding extends ViewDataBinding {

  /**
   * These are proxies for view stubs, so the views behind them exist only after each stub is
   * inflated.
   */
  @NonNull
  public final ViewStubProxy loadingStub;

  @NonNull
  public final ViewStubProxy errorStub;

  @NonNull
  public final ViewPager2NestedScrollableHost viewPager;

  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentNewsChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy loadingStub, ViewStubProxy errorStub,
      ViewPager2NestedScrollableHost viewPager, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingStub = loadingStub;
    this.errorStub = errorStub;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentNewsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as a plain Object.
  @Deprecated
  @NonNull
  public static FragmentNewsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding that inflateInternal builds, and the type argument sets the
    // returned type.
    return ViewDataBinding.<FragmentNewsChannelBinding>inflateInternal(inflater, R.layout.fragment_news_channel, root, attachToRoot, component);
  }
}
