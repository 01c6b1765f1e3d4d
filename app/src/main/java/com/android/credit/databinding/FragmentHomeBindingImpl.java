package com.android.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.android.credit.R;
import com.android.variables.BR;

/**
 * Slots: 0 is the root, 1–15 are the views with ids, 16 is the included sign-in guide, and 17–19
 * are text views without ids for title, subtitle and the navigation count. Observer slots: 0 user,
 * 1 binding, 2 binding.task, 3 binding.activeTask and 4 user.styledText.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size of 20 matches the slot count. The include sits under the root (slot 0) and lands in
    // slot 16.
    sIncludes = new IncludedLayouts(20);
    sIncludes.setIncludes(0,
        new String[] {"include_sign_in_day_guide"},
        new int[] {16},
        new int[] {com.android.credit.R.layout.include_sign_in_day_guide});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.withdraw_img, 1);
    sViewsWithIds.put(R.id.signin_img, 2);
    sViewsWithIds.put(R.id.not_task, 3);
    sViewsWithIds.put(R.id.button_withdraw, 4);
    sViewsWithIds.put(R.id.welcome, 5);
    sViewsWithIds.put(R.id.btn_reward, 6);
    sViewsWithIds.put(R.id.warn_tv, 7);
    sViewsWithIds.put(R.id.back_cash, 8);
    sViewsWithIds.put(R.id.cash_text, 9);
    sViewsWithIds.put(R.id.time, 10);
    sViewsWithIds.put(R.id.time_tv, 11);
    sViewsWithIds.put(R.id.switch_danmaku, 12);
    sViewsWithIds.put(R.id.danmaku, 13);
    sViewsWithIds.put(R.id.tuia_icon, 14);
    sViewsWithIds.put(R.id.circle_layout, 15);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView17;

  @NonNull
  private final android.widget.TextView mboundView18;

  @NonNull
  private final android.widget.TextView mboundView19;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 5 is the number of observer slots (0–4) that updateRegistration and onFieldChange
    // use.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.android.base.widget.CircularProgressBar) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.CheckBox) bindings[12]
        , (com.android.base.widget.DanmakuTextView) bindings[13]
        , (android.widget.FrameLayout) bindings[14]
        , (com.android.base.widget.scroll.YdStartFloatLayout) bindings[15]
        , (com.android.credit.databinding.IncludeSignInDayGuideBinding) bindings[16]);
    // This must run before invalidateAll, which calls into signInGuide.
    setContainedBinding(this.signInGuide);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (android.widget.TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (android.widget.TextView) bindings[19];
    this.mboundView19.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x400 is in every mask in executeBindings, so the next pass rewrites every view.
      mDirtyFlags = 0x400L;
    }
    signInGuide.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the guide counts too, so callers waiting on hasPendingBindings also wait
    // for it.
    return signInGuide.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.user == variableId) {
      setUser((com.android.base.ui.pagepojo.UserInfo) variable);
    } else if (BR.binding == variableId) {
      setBinding((com.android.credit.ui.home.HomeDataBinding) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable com.android.base.ui.pagepojo.UserInfo user) {
    // Slot 0 now watches the new user. Passing null drops the listener on the previous one.
    updateRegistration(0, user);
    this.mUser = user;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  public void setBinding(@Nullable com.android.credit.ui.home.HomeDataBinding binding) {
    updateRegistration(1, binding);
    this.mBinding = binding;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.binding);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The guide needs the same owner, or any LiveData in it would not be observed.
    signInGuide.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeUser(fieldId);
      case 1:
        return onChangeBinding(fieldId);
      case 2:
        // Slot 2 holds binding.task. Any change to it sets 0x10, which only resets the progress
        // bar's maximum.
        return onChangeFlag(fieldId == BR._all, 0x10L);
      case 3:
        // Slot 3 holds binding.activeTask. Only _all or countdown set 0x200, which the 0x622 mask
        // catches, and other properties are ignored.
        return onChangeFlag(fieldId == BR._all || fieldId == BR.countdown, 0x200L);
      case 4:
        // Slot 4 is user.styledText. A change sets 0x8 and rewrites backCash.
        return onChangeFlag(fieldId == BR._all, 0x8L);
    }
    return false;
  }

  private boolean onChangeUser(int fieldId) {
    // Only _all and level count, so a change to any other user property does not rebind.
    if (fieldId == BR._all) return onChangeFlag(true, 0x1L);
    if (fieldId == BR.level) return onChangeFlag(true, 0x4L);
    return false;
  }

  private boolean onChangeBinding(int fieldId) {
    if (fieldId == BR._all) return onChangeFlag(true, 0x2L);
    if (fieldId == BR.task) return onChangeFlag(true, 0x10L);
    if (fieldId == BR.activeTask) return onChangeFlag(true, 0x20L);
    if (fieldId == BR.title) return onChangeFlag(true, 0x40L);
    if (fieldId == BR.subtitle) return onChangeFlag(true, 0x80L);
    if (fieldId == BR.navigation) return onChangeFlag(true, 0x100L);
    return false;
  }

  /**
   * The return value tells the base class whether to schedule a rebind.
   */
  private boolean onChangeFlag(boolean changed, long flag) {
    if (changed) {
      synchronized (this) {
        mDirtyFlags |= flag;
      }
    }
    return changed;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.android.base.ui.pagepojo.UserInfo user = mUser;
    com.android.credit.ui.home.HomeDataBinding binding = mBinding;
    int userLevel = 0;
    android.text.SpannableString userStyledTextGet = null;
    com.android.base.pojo.task.TaskPoJo bindingTask = null;
    com.android.base.pojo.task.TaskPoJo bindingActiveTask = null;
    java.lang.String bindingTitle = null;
    java.lang.String bindingSubtitle = null;
    com.android.taskreward.TaskInfo bindingNavigation = null;

    // The mask 0x405 is user (0x1), user.level (0x4) and invalidate (0x400). A null user shows
    // level 0.
    if ((dirtyFlags & 0x405L) != 0) {
      // read user.level
      userLevel = (user != null) ? user.getLevel() : 0;
    }
    if ((dirtyFlags & 0x409L) != 0) {
      // read user.styledText.get()
      androidx.databinding.ObservableField<android.text.SpannableString> userStyledText = (user != null) ? user.getStyledText() : null;
      // This re-registers on every user change so slot 4 follows the current user's field. Null
      // drops the old listener.
      updateRegistration(4, userStyledText);
      userStyledTextGet = (userStyledText != null) ? userStyledText.get() : null;
    }
    if ((dirtyFlags & 0x412L) != 0) {
      // read binding.task
      bindingTask = (binding != null) ? binding.getTask() : null;
      // Slot 2 moves to the new task. If the task is null, no observer remains.
      updateRegistration(2, bindingTask);
    }
    if ((dirtyFlags & 0x622L) != 0) {
      // read binding.activeTask
      bindingActiveTask = (binding != null) ? binding.getActiveTask() : null;
      // Slot 3 moves to the new active task, so countdown changes from it reach 0x200.
      updateRegistration(3, bindingActiveTask);
    }
    if ((dirtyFlags & 0x442L) != 0) {
      // read binding.title
      bindingTitle = (binding != null) ? binding.getTitle() : null;
    }
    if ((dirtyFlags & 0x482L) != 0) {
      // read binding.subtitle
      bindingSubtitle = (binding != null) ? binding.getSubtitle() : null;
    }
    if ((dirtyFlags & 0x502L) != 0) {
      // read binding.navigation
      bindingNavigation = (binding != null) ? binding.getNavigation() : null;
    }

    if ((dirtyFlags & 0x405L) != 0) {
      com.android.binding.ViewBindingAdapters.bindAnimTextEndNum(this.cashText, userLevel);
    }
    if ((dirtyFlags & 0x409L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backCash, userStyledTextGet);
    }
    // A null task leaves the bar's previous maximum in place. getMaxTime is cast to int before
    // binding.
    if ((dirtyFlags & 0x412L) != 0 && bindingTask != null) {
      // the circle runs for the task's time (seconds)
      com.android.base.widget.CircularProgressBar.bindAttributes(this.time, null, null, (int) bindingTask.getMaxTime(), null, null, null, null);
    }
    if ((dirtyFlags & 0x622L) != 0) {
      // the active task's countdown and its progress
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, bindingActiveTask != null ? bindingActiveTask.getFormattedTime() : null);
      // warnTv shows the frequency text, not a countdown. Both texts clear when activeTask is
      // null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warnTv, bindingActiveTask != null ? bindingActiveTask.getFrequencyText() : null);
    }
    if ((dirtyFlags & 0x442L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, bindingTitle);
    }
    if ((dirtyFlags & 0x482L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, bindingSubtitle);
    }
    // Example: status 3 and max count 10 show "3/10". A null navigation clears the text.
    if ((dirtyFlags & 0x502L) != 0) {
      // the banner task's videos: watched of those allowed
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19,
          bindingNavigation != null ? bindingNavigation.getStatus() + "/" + bindingNavigation.getMaxCount() : null);
    }
    // Listeners are set only when binding changes or on invalidate. A null binding leaves the
    // earlier listeners in place.
    if ((dirtyFlags & 0x402L) != 0 && binding != null) {
      com.android.credit.ui.home.HomeDataBinding.bindClickGoWithdrawal(this.welcome, binding);
      com.android.credit.ui.home.HomeDataBinding.bindClickGoWithdrawal(this.btnReward, binding);
      com.android.credit.ui.home.HomeDataBinding.bindClickGoWithdrawal(this.warnTv, binding);
      com.android.credit.ui.home.HomeDataBinding.bindClickGoWithdrawal(this.backCash, binding);
      com.android.credit.ui.home.HomeDataBinding.bindClickGoWithdrawal(this.cashText, binding);
      com.android.credit.ui.home.HomeDataBinding.bindClickGoWithdrawal(this.circleLayout, binding);
    }
    // The guide binds after the parent's own views in the same pass.
    executeBindingsOn(signInGuide);
  }
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): binding
      flag 2 (0x4L): user.level
      flag 3 (0x8L): user.styledText
      flag 4 (0x10L): binding.task
      flag 5 (0x20L): binding.activeTask
      flag 6 (0x40L): binding.title
      flag 7 (0x80L): binding.subtitle
      flag 8 (0x100L): binding.navigation
      flag 9 (0x200L): binding.activeTask.countdown
      flag 10 (0x400L): invalidate all
  flag mapping end*/
}
