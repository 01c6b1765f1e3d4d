/*
 * Declares the view references and bindable variables for the news fragment layout. A subclass
 * finds the views and passes them to the constructor, which stores each one in a public final
 * field. The three setters are left to that subclass. User info, news data and the channel record
 * sit in public fields that the binding pass reads, and only the channel record has a getter.
 */
package com.android.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.android.base.ui.pagepojo.UserInfo;
import com.android.base.widget.CircularProgressBar;
import com.android.readtask.TaskRecord;
import com.android.news.NewsDataBinding;

public abstract class FragmentNewsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final View backgroundTaskView;

  @NonNull
  public final FrameLayout balanceLayout;

  @NonNull
  public final LinearLayout bubbleLinearLayout;

  @NonNull
  public final RelativeLayout circleFloatLayout;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final AppCompatImageView circleMaxImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView circleTextView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatTextView balanceTextView;

  @NonNull
  public final AppCompatTextView statusTextView;

  /**
   * This guideline receives no bound value; the binding pass never touches it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FragmentContainerView newsContainer;

  @NonNull
  public final AppCompatTextView summaryTextView;

  @NonNull
  public final AppCompatImageView titleImageView;

  @NonNull
  public final AppCompatTextView tipTextView;

  /**
   * The binding pass reads these fields. Writing one directly skips the dirty bits that the
   * subclass setters raise, so the views do not refresh from it.
   */
  @Bindable
  public UserInfo mUserInfo;

  @Bindable
  public NewsDataBinding mNewsData;

  @Bindable
  public TaskRecord mChannelInfo;

  /**
   * The view arguments must come in this order, because each is stored in the field of the same
   * position and type. _localFieldCount tells the base class how many observable slots to track.
   */
  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImageView, View backgroundTaskView, FrameLayout balanceLayout,
      LinearLayout bubbleLinearLayout, RelativeLayout circleFloatLayout, ImageView circleImage,
      AppCompatImageView circleMaxImageView, TextView titleTextView,
      CircularProgressBar progressBar, TextView circleTextView, FrameLayout contentView,
      AppCompatTextView descTextView, AppCompatTextView balanceTextView,
      AppCompatTextView statusTextView, Guideline guideline, FragmentContainerView newsContainer,
      AppCompatTextView summaryTextView, AppCompatImageView titleImageView,
      AppCompatTextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.backgroundTaskView = backgroundTaskView;
    this.balanceLayout = balanceLayout;
    this.bubbleLinearLayout = bubbleLinearLayout;
    this.circleFloatLayout = circleFloatLayout;
    this.circleImage = circleImage;
    this.circleMaxImageView = circleMaxImageView;
    this.titleTextView = titleTextView;
    this.progressBar = progressBar;
    this.circleTextView = circleTextView;
    this.contentView = contentView;
    this.descTextView = descTextView;
    this.balanceTextView = balanceTextView;
    this.statusTextView = statusTextView;
    this.guideline = guideline;
    this.newsContainer = newsContainer;
    this.summaryTextView = summaryTextView;
    this.titleImageView = titleImageView;
    this.tipTextView = tipTextView;
  }

  /**
   * Each subclass setter decides whether a change also marks bindings dirty and requests a rebind.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  public abstract void setNewsData(@Nullable NewsDataBinding newsData);

  public abstract void setChannelInfo(@Nullable TaskRecord channelInfo);

  /**
   * Returns the record last passed to setChannelInfo. Before any call it returns null.
   */
  @Nullable
  public TaskRecord getChannelInfo() {
    return mChannelInfo;
  }
}
