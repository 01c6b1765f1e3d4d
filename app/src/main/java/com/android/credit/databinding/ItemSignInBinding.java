/*
 * Abstract base for the item_sign_in layout: it holds the four bound views and the TaskPoJo
 * variable, and leaves setTask and the actual binding to a subclass.
 */
package com.android.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.credit.R;

public abstract class ItemSignInBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView rewardTextView;
    // variables
    @Bindable
    public com.android.base.pojo.task.TaskPoJo mTask;

    /**
     * Stores the views the subclass pulled from the inflated layout; localFieldCount tells
     * ViewDataBinding how many observable slots to track.
     */
    public ItemSignInBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.ProgressBar progressBar
        , android.widget.ImageView iconView
        , android.widget.TextView rewardTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.rewardTextView = rewardTextView;
    }

    public abstract void setTask(@Nullable com.android.base.pojo.task.TaskPoJo task);

    @Nullable
    public com.android.base.pojo.task.TaskPoJo getTask() {
        return mTask;
    }

    @NonNull
    public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_sign_in with the default binding component; attachToRoot has the same
        // meaning as in LayoutInflater.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        @Deprecated
    public static ItemSignInBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding object that DataBindingUtil creates for the item_sign_in layout id.
        return ViewDataBinding.<ItemSignInBinding>inflateInternal(
            inflater, R.layout.item_sign_in, root, attachToRoot, component);
    }
}
