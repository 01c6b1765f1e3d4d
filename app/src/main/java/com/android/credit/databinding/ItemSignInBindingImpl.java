/*
 * Binds a TaskPoJo to a sign-in task row: a title, a progress text and bar, and a reward label
 * whose text and background tint follow the task's status. Unlike the dialog bindings, the task is
 * registered as observable slot 0, so a change notification from the task can mark the binding
 * dirty, as well as a call to setTask. Dirty bit 0x1 means the task changed and 0x2 means a full
 * rebind. executeBindings clears both under the lock and, when either was set, recomputes and
 * writes all bound views.
 */
package com.android.credit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.base.pojo.task.TaskPoJo;
import com.android.binding.ViewBindingAdapters;
import com.android.credit.R;
import com.android.credit.R;
import com.android.strings.StringDecoder;
import com.android.variables.BR;

public class ItemSignInBindingImpl extends ItemSignInBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // redPackageTextView is mapped by id into slot 5, which the constructor passes to the base
        // class as iconView.
        sViewsWithIds.put(R.id.redPackageTextView, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final android.widget.TextView dayTextView;

    /**
     * Every bit is set until the constructor's invalidateAll sets 0x2; a nonzero value means a
     * rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ItemSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed task that setTask registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // dayTextView has no field in the base class, so this class keeps its own reference.
        this.dayTextView = (android.widget.TextView) bindings[3];
        this.dayTextView.setTag(null);
        this.titleView.setTag(null);
        this.progressBar.setTag(null);
        this.rewardTextView.setTag(null);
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
        // Only BR.item is accepted and other ids return false; a value that is not a TaskPoJo
        // throws ClassCastException.
        if (BR.item == variableId) {
            setTask((TaskPoJo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable TaskPoJo Task) {
        // Moves the change listener from the previous task to this one (or drops it for null)
        // before storing the task, so notifications from a replaced task no longer reach this
        // binding.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the task; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTask((TaskPoJo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTask(TaskPoJo Task, int fieldId) {
        // Only a whole-object change (BR._all) marks the task dirty and returns true so a rebind
        // follows. A notification for a single property returns false and leaves the views as they
        // are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so flags set during binding carry over to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskPoJo task = mTask;
        int taskMaxProgress;
        int taskProgress;
        java.lang.String dayText;
        boolean taskStatusEqual1;
        int rewardTintColor;
        java.lang.String titleText;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Integer taskStatus;
                if (task != null) {
                    // read task.maxProgress
                    taskMaxProgress = task.getMaxProgress();
                    // read task.progress
                    taskProgress = task.getProgress();
                    // read task.status
                    taskStatus = task.getStatus();
                    // read task.title
                    titleText = task.getTitle();
                } else {
                    taskMaxProgress = 0;
                    taskProgress = 0;
                    // A null task leaves the status null, which safeUnbox turns into 0, so a null
                    // task binds like status 0.
                    taskStatus = null;
                    titleText = null;
                }
            java.lang.String progressPrefix = taskProgress + StringDecoder.decode(new byte[]{}, new byte[]{});
            int taskStatusValue = ViewDataBinding.safeUnbox(taskStatus);
            // The progress and the max are joined by the decoded text; for example, progress 3 and
            // max 7 give "3", that text, then "7".
            dayText = progressPrefix + taskMaxProgress;
            taskStatusEqual1 = taskStatusValue == 1;
            boolean taskStatusEqual0 = taskStatusValue == 0;
            // Bit 0x8 marks status 1 and 0x4 any other status; only the 0x4 case reads the button
            // title below.
            if((dirtyFlags & 0x3L) != 0) {
                if(taskStatusEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= taskStatusEqual0 ? 0x20L : 0x10L;
            }
            // Status 0 tints with color_6ac906, and any other status with fb7b4b.
            rewardTintColor = ViewDataBinding.getColorFromResource(this.rewardTextView,
                    taskStatusEqual0 ? R.color.color_6ac906 : R.color.fb7b4b);
        } else {
            rewardTintColor = 0;
            dayText = null;
            titleText = null;
            taskStatusEqual1 = false;
            taskMaxProgress = 0;
            taskProgress = 0;
        }
        // read task.buttonTitle
        java.lang.String taskButtonTitle = (dirtyFlags & 0x4L) != 0 && task != null ? task.getButtonTitle() : null;
        java.lang.String rewardText = (dirtyFlags & 0x3L) != 0
                ? (taskStatusEqual1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : taskButtonTitle)
                : null;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dayTextView, dayText);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            this.progressBar.setMax(taskMaxProgress);
            ViewBindingAdapters.bindAnimateProgress(this.progressBar, taskProgress);
            TextViewBindingAdapter.setText(this.rewardTextView, rewardText);
            // setBackgroundTintList exists on View only from API 21, so on older devices the tint
            // step is skipped.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.rewardTextView.setBackgroundTintList(Converters.convertColorToColorStateList(rewardTintColor));
            }
        }
    }
}
