package com.android.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.android.credit.R;
import com.android.variables.BR;

/**
 * Binds UserInfo and SignInDataBinding to the sign-in layout. It also drives a nested
 * layout_non_data binding, which is rebound after this one.
 */
public class FragmentSignInBindingImpl extends FragmentSignInBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root LinearLayout, 1–4 are the id'd views, 5 is the included layout and
    // 6–8 are untagged bound TextViews. The casts in the constructor must use the same indices.
    sIncludes = new IncludedLayouts(9);
    // The include sits under the root (index 0) and lands in slot 5.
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

  @NonNull
  private final android.widget.TextView mboundView6;

  @NonNull
  private final android.widget.TextView mboundView7;

  @NonNull
  private final android.widget.TextView mboundView8;

  /**
   * Starts all-ones so a pass is pending even before the constructor's invalidateAll narrows it to
   * 0x20.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed slots: 0 userInfo, 1 dataBinding, 2 userInfo.styledText.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.android.base.databinding.LayoutNonDataBinding) bindings[5]);
    // Registers the included binding as a child, so lifecycle owner and rebinds reach it too.
    setContainedBinding(this.emptyView);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is part of every mask in executeBindings, so the next pass rewrites every bound view.
      mDirtyFlags = 0x20L;
    }
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included layout also counts as pending here.
    return emptyView.hasPendingBindings();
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
    // Slot 0 moves its observer from the old userInfo to the new one. A null value just drops it.
    updateRegistration(0, userInfo);
    this.mUserInfo = userInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.userInfo);
    super.requestRebind();
  }

  @Override
  public void setDataBinding(@Nullable com.android.credit.ui.signin.SignInDataBinding dataBinding) {
    updateRegistration(1, dataBinding);
    this.mDataBinding = dataBinding;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dataBinding);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    long flag = 0;
    switch (localFieldId) {
      case 0:
        // Only a full-object change or a level change marks a flag. Other userInfo properties are
        // ignored, since no view here reads them.
        flag = fieldId == BR._all ? 0x1L : fieldId == BR.level ? 0x4L : 0;
        break;
      case 1:
        flag = fieldId == BR._all ? 0x2L : fieldId == BR.signInInfo ? 0x10L : 0;
        break;
      case 2:
        // styledText is an ObservableField, so any change to it marks 0x8.
        flag = fieldId == BR._all ? 0x8L : 0;
        break;
    }
    // Returning false tells the framework no rebind is needed.
    if (flag == 0) return false;
    synchronized (this) {
      mDirtyFlags |= flag;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. A change arriving during this pass sets fresh flags and
    // schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.android.base.ui.pagepojo.UserInfo userInfo = mUserInfo;
    com.android.credit.ui.signin.SignInDataBinding dataBinding = mDataBinding;
    int userInfoLevel = 0;
    android.text.SpannableString userInfoStyledTextGet = null;
    com.android.clockin.ClockInTask signInInfo = null;

    // 0x25 = invalidate all | level | userInfo.
    if ((dirtyFlags & 0x25L) != 0) {
      // read userInfo.level
      userInfoLevel = (userInfo != null) ? userInfo.getLevel() : 0;
    }
    // 0x29 = invalidate all | styledText | userInfo. Re-registering lets a new styledText field
    // replace the old one in slot 2.
    if ((dirtyFlags & 0x29L) != 0) {
      // read userInfo.styledText.get()
      androidx.databinding.ObservableField<android.text.SpannableString> userInfoStyledText = (userInfo != null) ? userInfo.getStyledText() : null;
      updateRegistration(2, userInfoStyledText);
      userInfoStyledTextGet = (userInfoStyledText != null) ? userInfoStyledText.get() : null;
    }
    // 0x32 = invalidate all | signInInfo | dataBinding.
    if ((dirtyFlags & 0x32L) != 0) {
      // read dataBinding.signInInfo
      signInInfo = (dataBinding != null) ? dataBinding.getSignInInfo() : null;
    }

    if ((dirtyFlags & 0x29L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, userInfoStyledTextGet);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      com.android.binding.ViewBindingAdapters.bindAnimTextEndNum(this.goldView, userInfoLevel);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // the rewards ready (badge), the videos watched and the clock-in days
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, signInInfo != null ? String.valueOf(signInInfo.getBadgeNumber()) : null);
      // The badge is visible only above zero: 3 shows "3", while 0 sets "0" but hides the view.
      com.android.binding.ViewBindingAdapters.bindVisibleOrGone(this.mboundView6, signInInfo != null && signInInfo.getBadgeNumber() > 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, signInInfo != null ? signInInfo.buildBadgeText() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, signInInfo != null ? signInInfo.buildClockInText() : null);
    }
    // 0x22 = invalidate all | dataBinding. A null dataBinding binds nothing, so listeners from an
    // earlier value stay attached.
    if ((dirtyFlags & 0x22L) != 0 && dataBinding != null) {
      com.android.credit.ui.signin.SignInDataBinding.Companion.bindClickListener(this.ruleButton, dataBinding);
      com.android.credit.ui.signin.SignInDataBinding.Companion.bindClickListener(this.moneyView, dataBinding);
      com.android.credit.ui.signin.SignInDataBinding.Companion.bindClickListener(this.goldView, dataBinding);
    }
    // The included layout's pending bindings run after this layout's.
    executeBindingsOn(emptyView);
  }
  /* flag mapping
      flag 0 (0x1L): userInfo
      flag 1 (0x2L): dataBinding
      flag 2 (0x4L): userInfo.level
      flag 3 (0x8L): userInfo.styledText
      flag 4 (0x10L): dataBinding.signInInfo
      flag 5 (0x20L): invalidate all
  flag mapping end*/
}
