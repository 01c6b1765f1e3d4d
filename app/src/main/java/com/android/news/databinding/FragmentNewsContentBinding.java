/*
 * Wraps the news content layout, keeping its root with the tab layout and the pager found inside
 * it. inflate builds the view tree, optionally attaches it, and then calls bind. bind looks up
 * each child by id and either returns a filled binding or throws, naming the first id it could not
 * find.
 */
package com.android.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.strings.StringDecoder;
import com.android.news.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewsContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout newsTabLayout;

  @NonNull
  public final ViewPager2 newsViewPager;

  public FragmentNewsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout newsTabLayout, @NonNull ViewPager2 newsViewPager) {
    this.rootView = rootView;
    this.newsTabLayout = newsTabLayout;
    this.newsViewPager = newsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done separately, so bind receives the layout's
    // own root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsContentBinding bind(@NonNull View rootView) {
    // id holds the view that could not be found when the block is left early
    int id;
    // A missing view breaks out of this labeled block with id still holding that view's id, which
    // skips the constructor.
    missingId: {
      id = R.id.newsTabLayout;
      // The tab layout is checked first, so if both views are missing the message names
      // newsTabLayout.
      TabLayout newsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsTabLayout == null) {
        break missingId;
      }

      id = R.id.newsViewPager;
      ViewPager2 newsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewPager == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentNewsContentBinding((ConstraintLayout) rootView, newsTabLayout,
          newsViewPager);
    }
    // The resource name of the missing id is appended to the decoded prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
