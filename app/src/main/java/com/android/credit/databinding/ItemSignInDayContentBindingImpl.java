/*
 * Binds a SignInItem to a day-content card: a circular progress ring with current and max progress
 * texts, a day title, a condition text and a sign-in image. The item's state decides whether the
 * image's visibility flag or the progress views' flag is true. setSignInDayContentPoJo sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings clears them under the lock and rewrites
 * every bound view when either was set. Higher bits only record, in the local copy, which state
 * branches were taken.
 */
package com.android.credit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.base.widget.CircularProgressBar;
import com.android.binding.ViewBindingAdapters;
import com.android.credit.R;
import com.android.reward.SignInItem;
import com.android.strings.StringDecoder;
import com.android.variables.BR;

public class ItemSignInDayContentBindingImpl extends ItemSignInDayContentBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // circularRelativeLayout has an id but no binding expression, so it is mapped by id into
        // slot 8.
        sViewsWithIds.put(R.id.circularRelativeLayout, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView signInImageView;

    public long mDirtyFlags = -1L;

    public ItemSignInDayContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots; slot 0 is the root, and slot 7 is the sign-in image that this class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemSignInDayContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the item is not observed and changes inside it show only after
        // setSignInDayContentPoJo or invalidateAll.
        super(bindingComponent, root, 0
            , (com.android.base.widget.CircularProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.android.library.widget.TextImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.android.library.widget.TextImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        this.circularProgressBar.setTag(null);
        this.currentVideoTextView.setTag(null);
        this.dayTitleTextView.setTag(null);
        this.conditionTextView.setTag(null);
        this.statusTextView.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.signInImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.signInImageView.setTag(null);
        this.circularRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            // Only BR.item is accepted and other ids return false; a value that is not a
            // SignInItem throws ClassCastException.
            setSignInDayContentPoJo((SignInItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInDayContentPoJo(@Nullable SignInItem SignInDayContentPoJo) {
        this.mSignInItem = SignInDayContentPoJo;
        synchronized(this) {
            // The bit is set before the rebind request, so the pending pass sees the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so bits set during binding carry to the next pass.
            mDirtyFlags = 0;
        }
        SignInItem signInItem = mSignInItem;
        java.lang.String currentProgressText = null;
        boolean hiddenWhenState2 = false;
        int signInItemState;
        int signInItemMaxProgress;
        boolean signInItemStateNotEqual2;
        boolean signInItemStateEqual2;
        java.lang.String maxProgressText;
        java.lang.String signInItemLabel;
        int signInItemProgress;
        java.lang.String signInItemCondition;

        if ((dirtyFlags & 0x3L) != 0) {
                if (signInItem != null) {
                    // read signInItem.progress
                    signInItemProgress = signInItem.getProgress();
                    // read signInItem.state
                    signInItemState = signInItem.getState();
                    // read signInItem.condition
                    signInItemCondition = signInItem.getCondition();
                    // read signInItem.maxProgress
                    signInItemMaxProgress = signInItem.getMaxProgress();
                    // read signInItem.label
                    signInItemLabel = signInItem.getLabel();
                } else {
                    // A null item binds as state 0 with zero progress and null texts, so it takes
                    // the progress branch with 0 of 0.
                    signInItemLabel = null;
                    signInItemCondition = null;
                    signInItemMaxProgress = 0;
                    signInItemProgress = 0;
                    signInItemState = 0;
                }
            // Concatenating with "" turns the int into its decimal text; for example, progress 3
            // gives "3".
            currentProgressText = "" + signInItemProgress;
            signInItemStateNotEqual2 = signInItemState != 2;
            signInItemStateEqual2 = signInItemState == 2;
            maxProgressText = "" + signInItemMaxProgress;
            // Bit 0x8 marks a state other than 2 and 0x4 marks state 2; the next block sets 0x20
            // for state 2 and 0x10 for any other state. The two state-4 tests below run only under
            // bits 0x8 and 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(signInItemStateNotEqual2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(signInItemStateEqual2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            signInItemCondition = null;
            maxProgressText = null;
            signInItemLabel = null;
            signInItemProgress = 0;
            signInItemStateNotEqual2 = false;
            signInItemMaxProgress = 0;
            signInItemStateEqual2 = false;
            signInItemState = 0;
        }

        // Both are false for state 2, because neither 0x8 nor 0x10 is set then; for other states
        // they test state 4 directly.
        boolean signInItemStateNotEqual4 = (dirtyFlags & 0x8L) != 0 && signInItemState != 4;
        boolean signInItemStateEqual4 = (dirtyFlags & 0x10L) != 0 && signInItemState == 4;
        boolean signInImageVisible;
        // the progress views show only when the state is neither 2 nor 4
        boolean progressVisible;
        if ((dirtyFlags & 0x3L) != 0) {
            // State 2 gives an image flag of true and a progress flag of false, since
            // hiddenWhenState2 stays false. State 4 gives the same result through the state-4
            // tests, and state 1, for example, gives image false and progress true.
            signInImageVisible = signInItemStateEqual2 ? true : signInItemStateEqual4;
            progressVisible = signInItemStateNotEqual2 ? signInItemStateNotEqual4 : hiddenWhenState2;
        } else {
            progressVisible = false;
            signInImageVisible = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The ring and its surrounding layout share progressVisible, so they switch together.
            ViewBindingAdapters.bindVisibleOrInvisible(this.circularProgressBar, progressVisible);
            // Passes the item's progress and maximum along with fixed numeric and decoded-text
            // arguments; the ring is updated whatever its visibility flag.
            CircularProgressBar.bindProgress(this.circularProgressBar, null, signInItemProgress, signInItemMaxProgress, 5,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 5,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // currentVideoTextView shows the progress number and statusTextView the maximum, so 3
            // of 7 shows "3" and "7" in separate views.
            TextViewBindingAdapter.setText(this.currentVideoTextView, currentProgressText);
            TextViewBindingAdapter.setText(this.dayTitleTextView, signInItemLabel);
            TextViewBindingAdapter.setText(this.conditionTextView, signInItemCondition);
            TextViewBindingAdapter.setText(this.statusTextView, maxProgressText);
            // The image goes through bindVisibleOrGone, while the progress views use
            // bindVisibleOrInvisible.
            ViewBindingAdapters.bindVisibleOrGone(this.signInImageView, signInImageVisible);
            ViewBindingAdapters.bindVisibleOrInvisible(this.circularRelativeLayout, progressVisible);
        }
    }
}
