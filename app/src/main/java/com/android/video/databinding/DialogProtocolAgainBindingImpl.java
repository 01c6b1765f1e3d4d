package com.android.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.come_in.visitor.R;

/**
 * Fills the two fields from the inflated view tree. It declares no variables and no bound
 * expressions.
 */
public class DialogProtocolAgainBindingImpl extends DialogProtocolAgainBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to a slot in the bindings array. Slot 0 is the root, so the constructor reads
    // protocol_text from 1 and check_box from 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.protocol_text, 1);
    sViewsWithIds.put(R.id.check_box, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogProtocolAgainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots are the root plus the two ids above. This count must stay one more than the highest
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogProtocolAgainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.android.base.widget.RoundCheckBox) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag records this binding on it, so a lookup from the
    // root returns this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only dirty bit this layout uses.
      mDirtyFlags = 0x1L;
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
    // No variable ids are accepted, so every call returns false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
