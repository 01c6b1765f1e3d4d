/*
 * Wraps an inflated bubble item, holding its root layout, image and text view. bind searches the
 * root for the image first and the text second. The first view not found ends the search, and its
 * resource name goes into the thrown exception.
 */
package com.android.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.strings.StringDecoder;
import com.android.news.R;

public final class ItemBubbleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bubbleImageView;

  @NonNull
  public final AppCompatTextView textView;

  public ItemBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bubbleImageView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.bubbleImageView = bubbleImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout handed to the constructor; bind casts the root to that type, so
    // any other root type fails there.
    return rootView;
  }

  @NonNull
  public static ItemBubbleBinding bind(@NonNull View rootView) {
    // id holds the view that could not be found when the block is left early
    int id;
    // Leaving the block early skips the constructor, and id then names the view that was not
    // found.
    missingId: {
      id = R.id.bubbleImageView;
      AppCompatImageView bubbleImageView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleImageView == null) {
        break missingId;
      }

      // The text view is looked up only after the image has been found.
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemBubbleBinding((ConstraintLayout) rootView, bubbleImageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the missing id's resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
