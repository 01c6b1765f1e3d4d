package com.android.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.variables.BR;
import com.android.news.R;

/**
 * Binds a TaskPoJo to the circle item: visibility of the progress layout and title, the progress
 * value, and the title text.
 */
public class ItemCircleBindingImpl extends ItemCircleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        // Ids listed here take indices 4–8. Indices 1–3 are the views tagged in the layout and
        // cast in the constructor, and 0 is the root.
        viewIndexMap.put(R.id.guideLindeY, 4);
        viewIndexMap.put(R.id.circleTextView, 5);
        viewIndexMap.put(R.id.circleImage, 6);
        viewIndexMap.put(R.id.rewardTextView, 7);
        viewIndexMap.put(R.id.circleMaxImageView, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexMap));
    }
    public ItemCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of tracked observable fields; local field 0 is the task.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.android.base.widget.CircularProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.progressLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks everything dirty. Together with 0x1 (task or its id) and 0x2
                // (time), it forms the 0x7 mask tested in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.task == variableId) {
            setTask((com.android.base.pojo.task.TaskPoJo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.android.base.pojo.task.TaskPoJo Task) {
        // Moves observation on local field 0 to the new task, so its changes reach onFieldChange.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            // Marks the task-dependent bindings dirty; requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTaskChanged((com.android.base.pojo.task.TaskPoJo) object, fieldId);
        }
        return false;
    }
    public final boolean onTaskChanged(com.android.base.pojo.task.TaskPoJo Task, int fieldId) {
        // Only id and time changes are tracked. Any other field returns false and causes no
        // rebind.
        if (fieldId == BR.id) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    // A time change sets 0x2. That bit reaches only the title text (mask 0x7), not
                    // the visibility or progress block (mask 0x5).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskTitle = null;
        boolean viewVisibleId = false;
        int taskCount = 0;
        boolean viewVisibleTimeBoolean = false;
        int taskProgress = 0;
        com.android.base.pojo.task.TaskPoJo task = this.mTask;

        if ((dirtyFlags & 0x7L) != 0) {


            // Recomputed only for 0x1 or 0x4. A null task leaves false and 0, which hides both
            // views and shows zero progress.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (task != null) {

                        // read task.getId()
                        java.lang.String taskId = task.getId();
                        // read task.getCount()
                        taskCount = task.getCount();
                        // read task.getProgress()
                        taskProgress = task.getProgress();
                        boolean viewVisibleIdBoolean = android.text.TextUtils.isEmpty(taskId);
                        boolean taskCountPositive = (taskCount) > (0);

                        // A null or empty task id hides the progress layout.
                        viewVisibleId = viewVisibleIdBoolean ? false : true;
                        // The title shows only for a count above zero. For example, count 3 shows
                        // it and count 0 hides it.
                        viewVisibleTimeBoolean = taskCountPositive ? true : false;
                    }
            }
            if (task != null) {
                // read task.getTitle()
                taskTitle = task.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.android.binding.ViewBindingAdapters.bindVisibleOrGone(this.progressLayout, viewVisibleId);
            com.android.binding.ViewBindingAdapters.bindVisibleOrGone(this.titleTextView, viewVisibleTimeBoolean);
            // Only the progress value follows the task; both colours come from resources.
            com.android.base.widget.CircularProgressBar.bindAttributes(this.progressBar, 0, null, taskProgress, null, getColorFromResource(this.progressBar, R.color.transparent), null, getColorFromResource(this.progressBar, R.color.fa6400));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, so a time change alone re-applies the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, taskTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
