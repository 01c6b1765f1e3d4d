/*
 * Binds a SignInItem to a sign-in day row: a label whose text, color and visibility depend on the
 * item's state, and a day-count text tied to state 1. setSignInDayPoJo stores the item and sets
 * dirty bit 0x1, invalidateAll sets 0x2, and executeBindings consumes both bits under the lock.
 * The item-driven views are rewritten when either bit is set. The label's text size is applied
 * only on the 0x2 full rebind, because it comes from a fixed dimension.
 */
package com.android.credit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.binding.ViewBindingAdapters;
import com.android.credit.R;
import com.android.credit.R;
import com.android.reward.SignInItem;
import com.android.strings.StringDecoder;
import com.android.variables.BR;

public class ItemSignInDayBindingImpl extends ItemSignInDayBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // signInImageView has an id but no binding expression, so it is mapped by id into slot 3.
        sViewsWithIds.put(R.id.signInImageView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dayCountTextView;

    public long mDirtyFlags = -1L;

    public ItemSignInDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, label 1, day count 2 and image 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSignInDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the item isn't observed and only setSignInDayPoJo or invalidateAll
        // cause a rebind.
        super(bindingComponent, root, 0
            , (com.android.library.widget.TextImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.labelTextView.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.dayCountTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.dayCountTextView.setTag(null);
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
        // Accepts only BR.item and returns false for other ids; a value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setSignInDayPoJo((SignInItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInDayPoJo(@Nullable SignInItem SignInDayPoJo) {
        this.mSignInItem = SignInDayPoJo;
        synchronized(this) {
            // The bit is set before the rebind request, so the pending pass sees the change.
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
            // Taken and cleared under the lock; bits set during binding wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInItem signInItem = mSignInItem;
        boolean showDefaultLabel = false;
        int signInItemState;
        int signInItemTextColor;
        boolean signInItemStateNotEqual1;
        boolean signInItemStateEqual4;
        boolean signInItemStateEqual1;

        if ((dirtyFlags & 0x3L) != 0) {
                if (signInItem != null) {
                    // read signInItem.state
                    signInItemState = signInItem.getState();
                    // read signInItem.textColor
                    signInItemTextColor = signInItem.getTextColor();
                } else {
                    // A null item binds as state 0 with text color 0, which setTextColor treats as
                    // a fully transparent color.
                    signInItemState = 0;
                    signInItemTextColor = 0;
                }
            signInItemStateNotEqual1 = signInItemState != 1;
            signInItemStateEqual1 = signInItemState == 1;
            signInItemStateEqual4 = signInItemState == 4;
            // Bit 0x20 marks state 4 and 0x10 any other state; only the 0x10 case needs the
            // state-0 test above.
            if((dirtyFlags & 0x3L) != 0) {
                if(signInItemStateEqual4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            signInItemStateEqual1 = false;
            signInItemStateEqual4 = false;
            signInItemState = 0;
            signInItemTextColor = 0;
            signInItemStateNotEqual1 = false;
        }

        // state 0 or 4 shows the fixed text instead of the item's label
        boolean stateZeroOrFour = (dirtyFlags & 0x10L) != 0 && signInItemState == 0;
        // Adds state 4 to the state-0 result: state 4 sets the flag here, while state 2 leaves it
        // false. Bit 0x8 then marks the fixed-text case and 0x4 the item-label case.
        if ((dirtyFlags & 0x3L) != 0) {
            if (signInItemStateEqual4) {
                stateZeroOrFour = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateZeroOrFour) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            showDefaultLabel = stateZeroOrFour;
        }
        java.lang.String labelText = null;
        // read signInItem.label
        java.lang.String signInItemLabel = (dirtyFlags & 0x4L) != 0 && signInItem != null ? signInItem.getLabel() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            labelText = showDefaultLabel ? StringDecoder.decode(new byte[]{}, new byte[]{}) : signInItemLabel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelTextView, labelText);
            this.labelTextView.setTextColor(signInItemTextColor);
            // The label gets true for any state but 1, and the day count gets true only for state
            // 1, so the two never both get true. The label goes through bindVisibleOrInvisible and
            // the day count through bindVisibleOrGone.
            ViewBindingAdapters.bindVisibleOrInvisible(this.labelTextView, signInItemStateNotEqual1);
            ViewBindingAdapters.bindVisibleOrGone(this.dayCountTextView, signInItemStateEqual1);
        }
        // Only a full rebind (0x2) applies the text size; setting a new item (0x1 alone) skips it,
        // because the dimension doesn't depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {
            TextView labelTextView = this.labelTextView;
            TextViewBindingAdapter.setTextSize(labelTextView, labelTextView.getResources().getDimension(R.dimen.text_style_14));
        }
    }
}
