package com.android.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.android.base.R;
import com.android.variables.BR;

/**
 * Dirty bits: 0x1 means data changed and 0x2 means a full invalidate. Either one triggers the
 * writes.
 */
public class DialogRewardTipsBindingImpl extends DialogRewardTipsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gold_view, 1);
    sViewsWithIds.put(R.id.red_package_view, 2);
    // These slots must match the casts passed to super: coin_container at 3 becomes coinContainer.
    sViewsWithIds.put(R.id.coin_container, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogRewardTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root, 1 to 3 are the views with ids, 4 shows reward and 5 shows
    // moneyData.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogRewardTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    // Clears the tags mapBindings read.
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Only BR.data is accepted, and other ids return false. A value of the wrong type throws
    // ClassCastException.
    if (BR.data == variableId) {
      setData((com.android.base.pojo.BalancePoJo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.android.base.pojo.BalancePoJo data) {
    this.mData = data;
    synchronized (this) {
      // The OR keeps any pending 0x2.
      mDirtyFlags |= 0x1L;
    }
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
      // Flags are read and cleared under the lock, so a setData that lands during this pass is
      // kept for the next one.
      mDirtyFlags = 0;
    }
    com.android.base.pojo.BalancePoJo data = mData;
    // With data null nothing is written, and both texts stay unchanged.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      // read data.reward, data.moneyData
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data.getReward());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, data.getMoneyData());
    }
  }
}
