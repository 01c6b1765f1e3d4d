package com.android.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.android.credit.R;
import com.android.variables.BR;

public class FragmentTaskBindingImpl extends FragmentTaskBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"layout_non_data"},
        new int[] {3},
        new int[] {com.android.credit.R.layout.layout_non_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.news_icon, 2);
    sViewsWithIds.put(R.id.sign_in_button, 4);
    sViewsWithIds.put(R.id.animated_button, 5);
    sViewsWithIds.put(R.id.withdraw_tab, 6);
    sViewsWithIds.put(R.id.home_tab, 7);
    sViewsWithIds.put(R.id.gold_text_view, 8);
    sViewsWithIds.put(R.id.money_text_view, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (com.android.base.databinding.LayoutNonDataBinding) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    setContainedBinding(this.emptyLayout);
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
    if (BR.creditConfig == variableId) {
      setCreditConfig((com.android.list.CreditConfig) variable);
    } else if (BR.taskData == variableId) {
      setTaskData((com.android.credit.ui.task.TaskDataBinding) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCreditConfig(@Nullable com.android.list.CreditConfig creditConfig) {
    this.mCreditConfig = creditConfig;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.creditConfig);
    super.requestRebind();
  }

  @Override
  public void setTaskData(@Nullable com.android.credit.ui.task.TaskDataBinding taskData) {
    this.mTaskData = taskData;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.taskData);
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
    com.android.credit.ui.task.TaskDataBinding taskData = mTaskData;
    if ((dirtyFlags & 0x2L) != 0 && taskData != null) {
      com.android.credit.ui.task.TaskDataBinding.bindClickListener(this.signInButton, taskData);
      com.android.credit.ui.task.TaskDataBinding.bindClickListener(this.animatedButton, taskData);
      com.android.credit.ui.task.TaskDataBinding.bindClickListener(this.withdrawTab, taskData);
      com.android.credit.ui.task.TaskDataBinding.bindClickListener(this.homeTab, taskData);
    }
  }
}
