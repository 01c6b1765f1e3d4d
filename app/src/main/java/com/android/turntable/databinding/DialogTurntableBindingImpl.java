/*
 * Concrete binding for the turntable dialog: it maps the layout's views into a ten-slot array,
 * hands them to the base class, and keeps countTextView's text in step with the TurntableConfig's
 * frequency. Setting the variable sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the dirty flags under the object's lock, then recomputes and applies the text.
 * Bit 0x1 marks a new variable, 0x2 a full invalidation, and 0x4 and 0x8 are local bits choosing
 * the text branch.
 */
package com.android.turntable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.variables.BR;
import com.android.turntable2.TurntableConfig;
import com.android.strings.StringDecoder;
import com.android.turntable.R;

public class DialogTurntableBindingImpl extends DialogTurntableBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots of the bindings array. Slots 0 and 1 are not listed here; the
    // constructor reads them as the root layout and countTextView and clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleImageView, 2);
    sViewsWithIds.put(R.id.guideLindeY, 3);
    sViewsWithIds.put(R.id.backgroundImageView, 4);
    sViewsWithIds.put(R.id.closeImageButton, 5);
    sViewsWithIds.put(R.id.contentImageView, 6);
    sViewsWithIds.put(R.id.submitButtonConstraintLayout, 7);
    sViewsWithIds.put(R.id.submitButton, 8);
    sViewsWithIds.put(R.id.nowTurntableTextView, 9);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public DialogTurntableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 10 slots, covering indexes 0 to 9 that the other constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public DialogTurntableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageButton) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (Guideline) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        , (AppCompatImageView) bindings[8]
        , (ConstraintLayout) bindings[7]
        , (AppCompatImageView) bindings[2]
        );
    // Clears the tag that was used to find this view while mapping bindings.
    this.countTextView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Forces a first bind so the count text is set even before setTurntableData is called. With a
    // null config, frequency reads as 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x2 alone still passes the 0x3 mask in executeBindings, so the
      // text is recomputed.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the turntableData id is accepted. Any other id returns false, so the caller knows it
    // was not applied.
    if (BR.turntableData == variableId) {
      setTurntableData((TurntableConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTurntableData(@Nullable TurntableConfig TurntableData) {
    this.mTurntableData = TurntableData;
    synchronized(this) {
      // OR keeps any pending full invalidation. The rebind is requested after the property-change
      // notification.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.turntableData);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0). Changes made inside an existing
    // TurntableConfig do not trigger a rebind; only a new setTurntableData call does.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and resetting the flags under the lock means a set that arrives during binding
      // marks a fresh rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TurntableConfig turntableData = mTurntableData;
    int turntableDataFrequency = 0;
    boolean javaLangStringTurntableDataFrequency0 = false;
    java.lang.String countTextViewFrequencyText = null;
    java.lang.String countTextViewText = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null config leaves frequency at 0, which takes the <= 0 branch.
        if (turntableData != null) {
          // read turntableData.frequency
          turntableDataFrequency = turntableData.getFrequency();
        }


        // read turntableData.frequency <= 0
        javaLangStringTurntableDataFrequency0 = (turntableDataFrequency) <= (0);
      // Example: frequency 3 sets 0x4, so the prefix-plus-number text is built. Frequency 0 or -1
      // sets 0x8, and the fixed string is used instead.
      if((dirtyFlags & 0x3L) != 0) {
        if(javaLangStringTurntableDataFrequency0) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Concatenates the decoded prefix with the number; frequency 3 yields the prefix followed
        // by "3".
        countTextViewFrequencyText = StringDecoder.decode(new byte[]{}, new byte[]{}) + turntableDataFrequency;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        countTextViewText = javaLangStringTurntableDataFrequency0
            ? StringDecoder.decode(new byte[]{}, new byte[]{}) : countTextViewFrequencyText;
    }
    // The text is pushed only when the variable changed or everything was invalidated.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.countTextView, countTextViewText);
    }
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll replaces it with 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
