package com.android.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.android.credit.R;
import com.android.variables.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(17);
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
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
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
    setContainedBinding(this.signInGuide);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    this.mUser = user;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  public void setBinding(@Nullable com.android.credit.ui.home.HomeDataBinding binding) {
    this.mBinding = binding;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.binding);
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
    com.android.credit.ui.home.HomeDataBinding binding = mBinding;
    if ((dirtyFlags & 0x2L) != 0 && binding != null) {
      com.android.credit.ui.home.HomeDataBinding.bindClickGoWithdrawal(this.welcome, binding);
      com.android.credit.ui.home.HomeDataBinding.bindClickGoWithdrawal(this.btnReward, binding);
      com.android.credit.ui.home.HomeDataBinding.bindClickGoWithdrawal(this.warnTv, binding);
      com.android.credit.ui.home.HomeDataBinding.bindClickGoWithdrawal(this.backCash, binding);
      com.android.credit.ui.home.HomeDataBinding.bindClickGoWithdrawal(this.cashText, binding);
      com.android.credit.ui.home.HomeDataBinding.bindClickGoWithdrawal(this.circleLayout, binding);
    }
  }
}
