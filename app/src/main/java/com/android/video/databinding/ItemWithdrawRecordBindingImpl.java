package com.android.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.come_in.visitor.R;
import com.android.variables.BR;

public class ItemWithdrawRecordBindingImpl extends ItemWithdrawRecordBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are needed. All six bound views are found by tag: the root at 0 and the five text
    // views at 1 to 5.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemWithdrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root layout and the five text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
      // 0x2 is the invalidate-all bit and 0x1 is the item bit. executeBindings tests both with the
      // mask 0x3.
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
    if (BR.item == variableId) {
      setItem((com.android.withdraw2.WithdrawRecord) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.android.withdraw2.WithdrawRecord item) {
    this.mItem = item;
    synchronized (this) {
      // OR keeps a pending invalidate-all bit, so a full pass asked for earlier is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      // Flags are read and cleared under the lock. A change made during the pass sets fresh bits
      // and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.android.withdraw2.WithdrawRecord item = mItem;
    // With a null item nothing is written, and the views keep whatever they last showed.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      // read item.title, item.amount, item.time, item.stateDes, item.msg
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item.getTitle());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item.getAmount());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item.getTime());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item.getStateDes());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, item.getMsg());
      // The message row is gone when msg is null or empty, and visible otherwise.
      com.android.binding.ViewBindingAdapters.bindVisibleOrGone(this.mboundView5, !android.text.TextUtils.isEmpty(item.getMsg()));
    }
  }
}
