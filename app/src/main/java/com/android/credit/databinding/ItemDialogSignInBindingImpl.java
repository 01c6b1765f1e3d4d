/*
 * Binds a WithdrawItem to a sign-in dialog row: a title, a balance text, a day-limit text, a
 * progress bar of days and an icon chosen by the item's state. setSignInDialogPoJo stores the
 * item, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears those bits under the object's lock. When either bit is
 * set, it derives the texts and icon from the item and writes the five bound views in one pass.
 * Bits 0x4 and up live only in that local copy and steer which icon lookups run.
 */
package com.android.credit.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.binding.ViewBindingAdapters;
import com.android.credit.R;
import com.android.credit.R;
import com.android.strings.StringDecoder;
import com.android.variables.BR;
import com.android.withdraw.WithdrawItem;

public class ItemDialogSignInBindingImpl extends ItemDialogSignInBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // backgroundView has an id but no binding expression, so it is mapped by id into slot 6 of
        // the bindings array; the bound views fill the other slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2. Bit 0x1 means
     * the item changed and 0x2 means a full rebind; any nonzero value counts as a pending rebind.
     */
    public long mDirtyFlags = -1L;

    public ItemDialogSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 7-slot array, one slot per indexed view, and hands it to
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemDialogSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so the item is not observed for property changes and only a new
        // setSignInDialogPoJo call or invalidateAll triggers a rebind. Slot 0 is the root and slot
        // 6 the background view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate each view.
        this.loginDayLimitTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.numTextView.setTag(null);
        this.progressBar.setTag(null);
        this.iconView.setTag(null);
        // Tags the root with this binding; invalidateAll then queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setter and executeBindings both update.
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
        // Only the item variable is accepted, and any other id returns false. A value for BR.item
        // that is not a WithdrawItem throws ClassCastException; null is allowed and binds default
        // values.
        if (BR.item == variableId) {
            setSignInDialogPoJo((WithdrawItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInDialogPoJo(@Nullable WithdrawItem SignInDialogPoJo) {
        this.mWithdrawItem = SignInDialogPoJo;
        synchronized(this) {
            // The bit is set before the rebind request, so the pending executeBindings pass sees
            // that the item changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, because no observable fields are registered (the local
        // field count is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made while binding runs set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double withdrawItemBalance = 0.0;
        WithdrawItem withdrawItem = mWithdrawItem;
        boolean withdrawItemStateEqual2 = false;
        int withdrawItemDayLimit;
        java.lang.String numText;
        boolean withdrawItemStateEqual0;
        java.lang.String dayLimitText;
        java.lang.String titleText;
        int withdrawItemDay;
        int withdrawItemState;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item yields zero numbers and a null title; its state then counts as 0,
                // which selects the default icon.
                if (withdrawItem != null) {
                    // read withdrawItem.title
                    titleText = withdrawItem.getTitle();
                    // read withdrawItem.balance
                    withdrawItemBalance = withdrawItem.getBalance();
                    // read withdrawItem.day
                    withdrawItemDay = withdrawItem.getDay();
                    // read withdrawItem.state
                    withdrawItemState = withdrawItem.getState();
                    // read withdrawItem.dayLimit
                    withdrawItemDayLimit = withdrawItem.getDayLimit();
                } else {
                    withdrawItemDayLimit = 0;
                    withdrawItemDay = 0;
                    withdrawItemState = 0;
                    titleText = null;
                }
            // Appends the text returned by StringDecoder.decode to the number; for example, a
            // balance of 12.5 gives "12.5" followed by that text.
            numText = withdrawItemBalance + StringDecoder.decode(new byte[]{}, new byte[]{});
            withdrawItemStateEqual0 = withdrawItemState == 0;
            dayLimitText = withdrawItemDayLimit + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Records state 0 as bit 0x8 and any other state as bit 0x4 in the local copy; the
            // icon blocks below test these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(withdrawItemStateEqual0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            withdrawItemStateEqual0 = false;
            withdrawItemDay = 0;
            withdrawItemDayLimit = 0;
            withdrawItemState = 0;
            dayLimitText = null;
            numText = null;
            titleText = null;
        }

        boolean withdrawItemStateEqual1;
        // Runs only for a nonzero state. It re-reads the state and sets bit 0x20 for state 1, or
        // 0x10 for any other nonzero state.
        if ((dirtyFlags & 0x4L) != 0) {
            withdrawItemState = withdrawItem != null ? withdrawItem.getState() : withdrawItemState;
            withdrawItemStateEqual1 = withdrawItemState == 1;
            if((dirtyFlags & 0x4L) != 0) {
                if(withdrawItemStateEqual1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            withdrawItemStateEqual1 = false;
        }

        // icon: default for state 0, unselected for state 1, selected otherwise
        Drawable iconDrawable;
        // The three icon blocks run in order, and each later block may replace the drawable from
        // the earlier one, so the last matching lookup wins. For example, state 1 skips this
        // block, gets null here, then gets the unselected drawable below.
        if ((dirtyFlags & 0x10L) != 0) {
            if (withdrawItemState == 2) {
                withdrawItemStateEqual2 = true;
            }
            if((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= withdrawItemStateEqual2 ? 0x80L : 0x40L;
            }
            iconDrawable = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.icon_button_withdraw_selected);
        } else {
            iconDrawable = null;
        }
        // For state 0, bit 0x4 is clear, so this resets the drawable to null before the state-0
        // block sets the default one.
        if ((dirtyFlags & 0x4L) != 0) {
            if (withdrawItemStateEqual1) {
                iconDrawable = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.icon_button_withdraw_unselected);
            }
        } else {
            iconDrawable = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (withdrawItemStateEqual0) {
                iconDrawable = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.icon_button_withdraw_default);
            }
        } else {
            iconDrawable = null;
        }
        // The max is set before bindAnimateProgress runs, so that call sees this item's day limit.
        // For example, dayLimit 7 and day 3 give a bar of 3 out of 7.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.loginDayLimitTextView, dayLimitText);
            TextViewBindingAdapter.setText(this.titleTextView, titleText);
            TextViewBindingAdapter.setText(this.numTextView, numText);
            this.progressBar.setMax(withdrawItemDayLimit);
            ViewBindingAdapters.bindAnimateProgress(this.progressBar, withdrawItemDay);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
    }
}
