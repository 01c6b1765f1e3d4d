package com.android.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.android.credit.R;
import com.android.variables.BR;

public class ItemTaskBindingImpl extends ItemTaskBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // task_button has an id but no expression, so it takes slot 1. The six slots requested cover
    // indices 0 to 5.
    sViewsWithIds.put(R.id.task_button, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.view.View mboundView5;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the rebind-all bit, 0x1 is data and 0x2 is showDivider. Each group below tests its
      // own bit together with 0x4.
      mDirtyFlags = 0x4L;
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
    // Unknown ids return false. A value of the wrong type throws ClassCastException on the cast.
    if (BR.data == variableId) {
      setData((com.android.base.pojo.task.TaskPoJo) variable);
    } else if (BR.showDivider == variableId) {
      setShowDivider((java.lang.Boolean) variable);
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
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setShowDivider(@Nullable java.lang.Boolean showDivider) {
    this.mShowDivider = showDivider;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showDivider);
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
      mDirtyFlags = 0;
    }
    com.android.base.pojo.task.TaskPoJo data = mData;
    // safeUnbox turns a null Boolean into false, so a showDivider that was never set hides the
    // divider view.
    boolean showDivider = androidx.databinding.ViewDataBinding.safeUnbox(mShowDivider);
    // 0x5 means data changed or a full rebind. A showDivider change alone leaves the three texts
    // as they are. With null data all three texts are set to null.
    if ((dirtyFlags & 0x5L) != 0) {
      // read data.name, data.highlightedIncome, data.frequencyText
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getName() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.getHighlightedIncome() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data != null ? data.getFrequencyText() : null);
    }
    // 0x6 means showDivider changed or a full rebind.
    if ((dirtyFlags & 0x6L) != 0) {
      com.android.binding.ViewBindingAdapters.bindVisibleOrGone(this.mboundView5, showDivider);
    }
  }
}
