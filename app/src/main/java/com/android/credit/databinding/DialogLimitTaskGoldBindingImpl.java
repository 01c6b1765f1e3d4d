package com.android.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.android.credit.R;
import com.android.variables.BR;

public class DialogLimitTaskGoldBindingImpl extends DialogLimitTaskGoldBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // content_view and start_button carry no expressions. They are mapped by id so that they land
    // in slots 1 and 2 for the public fields.
    sViewsWithIds.put(R.id.content_view, 1);
    sViewsWithIds.put(R.id.start_button, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogLimitTaskGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root, 1 content_view, 2 start_button, and 3 to 5 the TextViews for name,
    // frequencyText and highlightedIncome.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogLimitTaskGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[2]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 forces a full rebind, and setData sets 0x1. Either one passes the 0x3 test in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      // A value that is not a TaskPoJo throws ClassCastException here.
      setData((com.android.base.pojo.task.TaskPoJo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.android.base.pojo.task.TaskPoJo data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the binding are told first. The view refresh is then scheduled, not run inline.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setData racing this pass flags a new rebind rather than
      // being swallowed.
      mDirtyFlags = 0;
    }
    com.android.base.pojo.task.TaskPoJo data = mData;
    // All three texts are set together from one snapshot of mData. Null data skips them all, so
    // stale text remains.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      // read data.name, data.frequencyText, data.highlightedIncome
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data.getName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data.getFrequencyText());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, data.getHighlightedIncome());
    }
  }
}
