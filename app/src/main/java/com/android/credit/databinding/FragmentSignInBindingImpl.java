package com.android.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.android.credit.R;
import com.android.variables.BR;

public class FragmentSignInBindingImpl extends FragmentSignInBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"layout_non_data"},
        new int[] {5},
        new int[] {com.android.credit.R.layout.layout_non_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rule_button, 1);
    sViewsWithIds.put(R.id.money_view, 2);
    sViewsWithIds.put(R.id.gold_view, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.android.base.databinding.LayoutNonDataBinding) bindings[5]);
    setContainedBinding(this.emptyView);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    if (BR.userInfo == variableId) {
      setUserInfo((com.android.base.ui.pagepojo.UserInfo) variable);
    } else if (BR.dataBinding == variableId) {
      setDataBinding((com.android.credit.ui.signin.SignInDataBinding) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable com.android.base.ui.pagepojo.UserInfo userInfo) {
    this.mUserInfo = userInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.userInfo);
    super.requestRebind();
  }

  @Override
  public void setDataBinding(@Nullable com.android.credit.ui.signin.SignInDataBinding dataBinding) {
    this.mDataBinding = dataBinding;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dataBinding);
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
    com.android.credit.ui.signin.SignInDataBinding dataBinding = mDataBinding;
    if ((dirtyFlags & 0x2L) != 0 && dataBinding != null) {
      com.android.credit.ui.signin.SignInDataBinding.Companion.bindClickListener(this.ruleButton, dataBinding);
      com.android.credit.ui.signin.SignInDataBinding.Companion.bindClickListener(this.moneyView, dataBinding);
      com.android.credit.ui.signin.SignInDataBinding.Companion.bindClickListener(this.goldView, dataBinding);
    }
  }
}
