package com.android.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.come_in.visitor.R;
import com.android.variables.BR;

/**
 * Binds fragment_profile's five id'd views and carries the userInfo variable. Setting userInfo
 * marks it dirty and notifies listeners.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers fix the casts below: 1 toolbar, 2 app name, 3 agreement, 4 privacy, 5
    // switch.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.app_name, 2);
    sViewsWithIds.put(R.id.agreement, 3);
    sViewsWithIds.put(R.id.privacy, 4);
    sViewsWithIds.put(R.id.personalize_switch, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots are the root plus five ids. This count must stay one above the highest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, then this binding is recorded on the root for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-invalidate bit. 0x1 is reserved for userInfo, so the two can be told
      // apart.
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
    // A non-null value of another type throws ClassCastException here rather than returning false.
    if (BR.userInfo == variableId) {
      setUserInfo((com.android.base.ui.pagepojo.UserInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable com.android.base.ui.pagepojo.UserInfo userInfo) {
    this.mUserInfo = userInfo;
    synchronized (this) {
      // ORs 0x1 in so a pending full invalidate (0x2) is kept. For example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.userInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears both bits at once, so hasPendingBindings returns false afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
