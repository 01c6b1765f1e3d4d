/*
 * Binds the layout's views to a UserInfo and refreshes them lazily. Setting userInfo, or a change
 * reported by userInfo or its styledText observable, only sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the views whose bits are set. itemTitle receives the styled text and title receives the
 * level through a project adapter. Registration slot 1 watches userInfo and slot 0 watches its
 * current styledText field.
 */
package com.android.news.credit.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.android.base.ui.pagepojo.UserInfo;
import com.android.variables.BR;
import com.android.news.credit.R;

/**
 * 绑定Layout中的视图与变量
 */
public class ViewBalanceNewsBindingImpl extends ViewBalanceNewsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the turntableFragment id to index 3 of the bindings array; indices 0 to 2 are filled
    // from the layout's binding tags, which the constructor clears afterwards.
    sViewsWithIds.put(R.id.turntableFragment, 3);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Pending-update bits, meaning listed in the flag mapping below; the -1 start value is replaced
   * by 0x8 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ViewBalanceNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 root ConstraintLayout, 1 itemTitle, 2 title, 3 turntableFragment.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ViewBalanceNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (RelativeLayout) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.itemTitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Forces a first pass even before any UserInfo is set, so the views start with null text and
    // level 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both masks 0xb and 0xe, so both views refresh.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.userInfo == variableId) {
      setUserInfo((com.android.base.ui.pagepojo.UserInfo) variable);
    }
    else {
      // Any other id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for styledText, 1 for userInfo.
    switch (localFieldId) {
      case 0 :
        return onSpannableChanged((ObservableField<SpannableString>) object, fieldId);
      case 1 :
        return onUserInfoChanged((UserInfo) object, fieldId);
    }
    return false;
  }
  public final boolean onSpannableChanged(ObservableField<SpannableString> Spannable, int fieldId) {
    // Only a whole-object notification marks the text dirty; other property ids return false and
    // cause no rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onUserInfoChanged(UserInfo UserInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.level) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a change that arrives during binding
      // sets fresh bits for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.android.base.ui.pagepojo.UserInfo userInfo = mUserInfo;
    androidx.databinding.ObservableField<android.text.SpannableString> userInfoStyledText = null;
    int userInfoLevel1 = 0;
    android.text.SpannableString spannable = null;

    if ((dirtyFlags & 0xfL) != 0) {

            // 0xb = 0x1|0x2|0x8. Example: a new userInfo gives 0x2; 0x2&0xb = 2 and 0x2&0xe = 2,
            // so both views update, while a styledText change 0x1 only passes this mask.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read userInfo.styledText
                    userInfoStyledText = (userInfo != null) ? userInfo.getStyledText() : null;
                    // Moves slot 0 onto the current styledText, so a replaced userInfo's old field
                    // stops driving rebinds; a null value leaves nothing observed.
                    updateRegistration(0, userInfoStyledText);


                    if (userInfoStyledText != null) {
                        // read userInfo.styledText.get()
                        spannable = userInfoStyledText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read userInfo.level
                    userInfoLevel1 = (userInfo != null) ? userInfo.getLevel() : 0;
            }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Passes null when userInfo or its styledText is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, spannable);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        com.android.binding.ViewBindingAdapters.bindAnimTextEndNum(this.title, userInfoLevel1);
    }
  }
  /* flag mapping
      flag 0 (0x1L): userInfo.styledText
      flag 1 (0x2L): userInfo
      flag 2 (0x4L): userInfo.level
      flag 3 (0x8L): invalidate all
    flag mapping end*/

  /**
   * Sets the variable userInfo to the new value.
   * @param userInfo The new value for userInfo to set
   */
  @Override
  public void setUserInfo(@Nullable com.android.base.ui.pagepojo.UserInfo userInfo) {
    // Slot 1 now observes the new userInfo, so its property changes reach onUserInfoChanged.
    updateRegistration(1, userInfo);
    this.mUserInfo = userInfo;
    synchronized(this) {
      // 0x2 lies in both masks, so the next pass re-reads text and level.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.userInfo);
    super.requestRebind();
  }
}
