package com.android.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.android.credit.R;
import com.android.variables.BR;

/**
 * Binds UserInfo (as creditConfig) and TaskDataBinding to the task layout, including a nested
 * layout_non_data binding.
 */
public class FragmentTaskBindingImpl extends FragmentTaskBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 is the root, 1–2 and 4–9 are the id'd views, 3 is the included layout and 10
    // is an untagged bound TextView.
    sIncludes = new IncludedLayouts(11);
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

  @NonNull
  private final android.widget.TextView mboundView10;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed slots: 0 creditConfig, 1 taskData, 2 creditConfig.styledText, 3 taskData.data.
    super(bindingComponent, root, 4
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
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is part of every mask in executeBindings, so the next pass rewrites every bound view
      // and reattaches the click listeners.
      mDirtyFlags = 0x20L;
    }
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return emptyLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.creditConfig == variableId) {
      setCreditConfig((com.android.base.ui.pagepojo.UserInfo) variable);
    } else if (BR.taskData == variableId) {
      setTaskData((com.android.credit.ui.task.TaskDataBinding) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCreditConfig(@Nullable com.android.base.ui.pagepojo.UserInfo creditConfig) {
    updateRegistration(0, creditConfig);
    this.mCreditConfig = creditConfig;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.creditConfig);
    super.requestRebind();
  }

  @Override
  public void setTaskData(@Nullable com.android.credit.ui.task.TaskDataBinding taskData) {
    updateRegistration(1, taskData);
    this.mTaskData = taskData;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.taskData);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    long flag = 0;
    switch (localFieldId) {
      case 0:
        flag = fieldId == BR._all ? 0x1L : fieldId == BR.level ? 0x4L : 0;
        break;
      case 1:
        // A data property change on taskData and any change to the data object itself (slot 3)
        // both mark 0x10. Either one re-reads taskData.data and refreshes its text.
        flag = fieldId == BR._all ? 0x2L : fieldId == BR.data ? 0x10L : 0;
        break;
      case 2:
        flag = fieldId == BR._all ? 0x8L : 0;
        break;
      case 3:
        flag = fieldId == BR._all ? 0x10L : 0;
        break;
    }
    if (flag == 0) return false;
    synchronized (this) {
      mDirtyFlags |= flag;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. Changes made during this pass set new flags and trigger
    // another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.android.base.ui.pagepojo.UserInfo creditConfig = mCreditConfig;
    com.android.credit.ui.task.TaskDataBinding taskData = mTaskData;
    int creditConfigLevel = 0;
    android.text.SpannableString creditConfigStyledTextGet = null;
    com.android.base.pojo.task.TaskPoJo taskDataData = null;

    if ((dirtyFlags & 0x25L) != 0) {
      // read creditConfig.level
      creditConfigLevel = (creditConfig != null) ? creditConfig.getLevel() : 0;
    }
    if ((dirtyFlags & 0x29L) != 0) {
      // read creditConfig.styledText.get()
      androidx.databinding.ObservableField<android.text.SpannableString> creditConfigStyledText = (creditConfig != null) ? creditConfig.getStyledText() : null;
      updateRegistration(2, creditConfigStyledText);
      creditConfigStyledTextGet = (creditConfigStyledText != null) ? creditConfigStyledText.get() : null;
    }
    // 0x32 = invalidate all | data | taskData. Slot 3 follows whichever TaskPoJo is current, and a
    // null value drops the observer.
    if ((dirtyFlags & 0x32L) != 0) {
      // read taskData.data
      taskDataData = (taskData != null) ? taskData.getData() : null;
      updateRegistration(3, taskDataData);
    }

    if ((dirtyFlags & 0x25L) != 0) {
      com.android.binding.ViewBindingAdapters.bindAnimTextEndNum(this.goldTextView, creditConfigLevel);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTextView, creditConfigStyledTextGet);
    }
    // For example, name "Watch video" with frequency text "2/5" gives "Watch video 2/5". When
    // there is no data, the text is cleared.
    if ((dirtyFlags & 0x32L) != 0) {
      // the top task's name and progress
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10,
          taskDataData != null ? taskDataData.getName() + " " + taskDataData.getFrequencyText() : null);
    }
    // 0x22 = invalidate all | taskData. With a null taskData nothing is rebound, so earlier
    // listeners stay attached.
    if ((dirtyFlags & 0x22L) != 0 && taskData != null) {
      com.android.credit.ui.task.TaskDataBinding.bindClickListener(this.signInButton, taskData);
      com.android.credit.ui.task.TaskDataBinding.bindClickListener(this.animatedButton, taskData);
      com.android.credit.ui.task.TaskDataBinding.bindClickListener(this.withdrawTab, taskData);
      com.android.credit.ui.task.TaskDataBinding.bindClickListener(this.homeTab, taskData);
    }
    // The included layout rebinds after this one.
    executeBindingsOn(emptyLayout);
  }
  /* flag mapping
      flag 0 (0x1L): creditConfig
      flag 1 (0x2L): taskData
      flag 2 (0x4L): creditConfig.level
      flag 3 (0x8L): creditConfig.styledText
      flag 4 (0x10L): taskData.data
      flag 5 (0x20L): invalidate all
  flag mapping end*/
}
