package com.android.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.android.credit.R;
import com.android.variables.BR;

public class DialogSignInDayBindingImpl extends DialogSignInDayBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 11 slots. Slot 0 is the root, 1 and 2 are the included item layouts, and 3 to 8
    // are the id views. Slot 9 is the LinearLayout holding the includes and 10 is the condition
    // TextView.
    sIncludes = new IncludedLayouts(11);
    // Both includes sit inside slot 9. Each item_sign_in_day takes its own slot, 1 then 2, which
    // the constructor reads as todayItem and currentItem.
    sIncludes.setIncludes(9,
        new String[] {"item_sign_in_day", "item_sign_in_day"},
        new int[] {1, 2},
        new int[] {com.android.credit.R.layout.item_sign_in_day, com.android.credit.R.layout.item_sign_in_day});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.close_button, 4);
    sViewsWithIds.put(R.id.reset_button, 5);
    sViewsWithIds.put(R.id.prev_button, 6);
    sViewsWithIds.put(R.id.next_button, 7);
    sViewsWithIds.put(R.id.confirm_button, 8);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView9;

  @NonNull
  private final android.widget.TextView mboundView10;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogSignInDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogSignInDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.android.credit.databinding.ItemSignInDayBinding) bindings[1]
        , (com.android.credit.databinding.ItemSignInDayBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Button) bindings[8]);
    // Marks the two included bindings as contained in this one. They are then driven from
    // executeBindings below.
    setContainedBinding(this.todayItem);
    setContainedBinding(this.currentItem);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 forces a full first pass, and setSelectedItem uses 0x1.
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
    if (BR.selectedItem == variableId) {
      // A non-null value of another type for BR.selectedItem throws ClassCastException.
      setSelectedItem((com.android.reward.SignInItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectedItem(@Nullable com.android.reward.SignInItem selectedItem) {
    this.mSelectedItem = selectedItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selectedItem);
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
    com.android.reward.SignInItem selectedItem = mSelectedItem;
    // Either bit triggers a write. A null selectedItem writes null, which clears the condition
    // text.
    if ((dirtyFlags & 0x3L) != 0) {
      // read selectedItem.condition
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, selectedItem != null ? selectedItem.getCondition() : null);
    }
    // The children run after this binding's own text on every pass, even when none of this
    // binding's flags were set.
    executeBindingsOn(todayItem);
    executeBindingsOn(currentItem);
  }
}
