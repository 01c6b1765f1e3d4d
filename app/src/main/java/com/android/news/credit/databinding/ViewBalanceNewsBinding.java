/*
 * Declares the typed view handles and the bindable userInfo variable for the view_balance_news
 * layout, and inflates that layout into a binding of this type. Callers inflate through the static
 * methods, then pass a UserInfo to setUserInfo, which is abstract here and implemented by the
 * subclass.
 */
package com.android.news.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.base.ui.pagepojo.UserInfo;

/**
 * 申明Layout属性等
 */
public abstract class ViewBalanceNewsBinding extends ViewDataBinding {
  /**
   * itemTitle, title and turntableFragment are assigned once, in the constructor, from views the
   * subclass resolves out of the inflated layout.
   */
  @NonNull
  public final TextView itemTitle;
  @NonNull
  public final TextView title;
  @NonNull
  public final RelativeLayout turntableFragment;
  /**
   * Holds the last value given to setUserInfo and is what the layout's expressions read from.
   */
  @Bindable
  public UserInfo mUserInfo;
  /**
   * _localFieldCount tells the base class how many observable sources it can track; the subclass
   * passes 2.
   */
  public ViewBalanceNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitle, TextView title, RelativeLayout turntableFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.title = title;
    this.turntableFragment = turntableFragment;
  }
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @NonNull
  public static ViewBalanceNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewBalanceNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and without attaching, so the caller must place the returned
    // root view into a hierarchy itself.
    return (ViewBalanceNewsBinding)ViewDataBinding.inflateInternal(inflater, com.android.news.credit.R.layout.view_balance_news, null, false, _bindingComponent);
  }
}
