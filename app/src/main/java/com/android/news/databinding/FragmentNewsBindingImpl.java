/*
 * Binds the news fragment layout. An id table maps views to slots, and the constructor casts each
 * slot into a field. Setters and field-change callbacks raise bits in a dirty mask.
 * executeBindings takes and clears that mask, reads the news task and the channel record, and
 * updates only the views whose mask test passes. Bits 0x2 and 0x4 follow the news data and its
 * task, 0x10 the task's frequency text, 0x8 the channel record, and 0x20 forces a full pass. Bits
 * 0x40 to 0x200 are raised only inside a pass to choose null-safe branches.
 */
package com.android.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.base.pojo.task.TaskPoJo;
import com.android.base.ui.pagepojo.UserInfo;
import com.android.strings.StringDecoder;
import com.android.readtask.TaskRecord;
import com.android.news.NewsDataBinding;
import com.android.news.R;
import com.android.variables.BR;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are listed here with their slot in the bindings
        // array. Slots 0 to 7 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 8);
        sViewsWithIds.put(R.id.balanceLayout, 9);
        sViewsWithIds.put(R.id.newsContainer, 10);
        sViewsWithIds.put(R.id.bubbleLinearLayout, 11);
        sViewsWithIds.put(R.id.guideLindeY, 12);
        sViewsWithIds.put(R.id.circleFloatLayout, 13);
        sViewsWithIds.put(R.id.circleTextView, 14);
        sViewsWithIds.put(R.id.circleImage, 15);
        sViewsWithIds.put(R.id.circleMaxImageView, 16);
        sViewsWithIds.put(R.id.backgroundTaskView, 17);
        sViewsWithIds.put(R.id.titleImageView, 18);
        sViewsWithIds.put(R.id.descTextView, 19);
        sViewsWithIds.put(R.id.contentView, 20);
    }
    /**
     * The root layout and the Group in slot 3 have no field in the base class, so they are kept
     * here. The Group's visibility follows the channel record.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView3;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, slots 0 to 20, which covers both the id table and
        // the expression views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for user info, 1 for news data and 2 for its
        // task, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (com.android.base.widget.CircularProgressBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The expression views have their tags cleared once mapping has found them.
        this.titleTextView.setTag(null);
        this.progressBar.setTag(null);
        this.balanceTextView.setTag(null);
        this.statusTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.summaryTextView.setTag(null);
        this.tipTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Without it the bound views keep their layout defaults
        // until a variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it. 0x20 alone passes every rebind
                // test (0x36, 0x26 and 0x28), so all bound views refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, counts as pending.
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
            setUserInfo((UserInfo) variable);
        }
        else if (BR.newsData == variableId) {
            setNewsData((NewsDataBinding) variable);
        }
        else if (BR.channelInfo == variableId) {
            setChannelInfo((TaskRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
    }
    @Override
    public void setNewsData(@Nullable NewsDataBinding NewsData) {
        // Moves the slot-1 listener from the previous news data to this one, so its later property
        // changes reach onChangeNewsData.
        updateRegistration(1, NewsData);
        this.mNewsData = NewsData;
        synchronized(this) {
            // Example: the mask 0x2 passes 0x36 and 0x26, so the title and progress bar refresh.
            // 0x2 & 0x28 is 0, so the channel views stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newsData);
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setChannelInfo(@Nullable TaskRecord ChannelInfo) {
        // No registration is made here, so changes inside the record appear only after another
        // setChannelInfo or invalidateAll.
        this.mChannelInfo = ChannelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.channelInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((UserInfo) object, fieldId);
            case 1 :
                return onChangeNewsData((NewsDataBinding) object, fieldId);
            case 2 :
                return onChangeTask((TaskPoJo) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (_all) is tracked for user info.
     */
    public final boolean onChangeUserInfo(UserInfo UserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the task property raises 0x4, not 0x2. That bit still passes 0x36 and 0x26, and
     * the next pass re-reads getTask so the slot-2 registration follows the new task.
     */
    public final boolean onChangeNewsData(NewsDataBinding NewsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.task) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A frequency-text change raises 0x10. That bit passes 0x36 but not 0x26 (0x10 & 0x26 = 0), so
     * only titleTextView's text is rewritten.
     */
    public final boolean onChangeTask(TaskPoJo Task, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.frequencyText) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a change that arrives while views are
        // being updated raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelInfoIncome = null;
        java.lang.String newsDataTaskFrequencyText = null;
        int newsDataTaskTimeAsInt = 0;
        boolean channelInfoIncomeJavaLangObjectNull = false;
        boolean channelInfoIncomeJavaLangObjectNullChannelInfoBalanceTextString = false;
        java.lang.String channelInfoFrequencyAndChannelInfoBalanceInTextViewAndroidStringChannelInfoCurrentFrequency = null;
        java.lang.String channelInfoBalanceInTextViewAndroidStringChannelInfoCurrentFrequency = null;
        boolean channelInfoBalanceTextJavaLangStringChannelInfoReward = false;
        java.lang.String channelInfoReward = null;
        com.android.news.NewsDataBinding newsData = mNewsData;
        java.lang.String channelInfoName = null;
        int channelInfoFrequency = 0;
        com.android.base.pojo.task.TaskPoJo newsDataTask = null;
        int channelInfoCurrentFrequency1 = 0;
        com.android.readtask.TaskRecord channelInfo = mChannelInfo;

        // This is the task branch, reached for news data, task or frequency-text changes and for a
        // full pass. With no news data or no task, the text stays null.
        if ((dirtyFlags & 0x36L) != 0) {

                // read newsData.task
                newsDataTask = ((newsData != null) ? newsData.getTask() : null);
                // Re-registering on each pass keeps slot 2 pointed at whatever task the news data
                // holds now.
                updateRegistration(2, newsDataTask);
                // read newsData.task.frequencyText
                newsDataTaskFrequencyText = ((newsDataTask) != null) ? newsDataTask.getFrequencyText() : null;
            // Time is read only under 0x26. A text-only pass (0x10) leaves it at 0, but the
            // progress bar is skipped in that case too.
            if((dirtyFlags & 0x26L) != 0) {
                if(newsDataTask != null) {
                    // read newsData.task.timeAsInt
                    newsDataTaskTimeAsInt = newsDataTask.getTimeAsInt();
                }
            }
        }
        // This is the channel branch. For balanceTextView, currentFrequency 3 and frequency 10
        // give "3", then the decoded text, then "10". A null record leaves the strings null and
        // puts 0 on both sides.
        if ((dirtyFlags & 0x28L) != 0) {

                // read channelInfo != null
                channelInfoBalanceTextJavaLangStringChannelInfoReward = (channelInfo) != (null);
                // read channelInfo.income
                channelInfoReward = (channelInfo != null) ? channelInfo.getIncome() : null;
                // read channelInfo.frequency
                channelInfoFrequency = (channelInfo != null) ? channelInfo.getFrequency() : 0;
                // read channelInfo.currentFrequency
                channelInfoCurrentFrequency1 = (channelInfo != null) ? channelInfo.getCurrentFrequency() : 0;
                // read channelInfo.reward
                channelInfoIncome = (channelInfo != null) ? channelInfo.getReward() : null;
                // read channelInfo.name
                channelInfoName = (channelInfo != null) ? channelInfo.getName() : null;
            // A non-null record raises 0x80 and 0x200 to request the two emptiness checks below. A
            // null record raises 0x40 and 0x100 instead, so both checks are skipped.
            if((dirtyFlags & 0x28L) != 0) {
                if(channelInfoBalanceTextJavaLangStringChannelInfoReward) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read channelInfo.currentFrequency followed by the decoded text
                channelInfoBalanceInTextViewAndroidStringChannelInfoCurrentFrequency = channelInfoCurrentFrequency1 + StringDecoder.decode(new byte[]{}, new byte[]{});
                // append channelInfo.frequency
                channelInfoFrequencyAndChannelInfoBalanceInTextViewAndroidStringChannelInfoCurrentFrequency = channelInfoBalanceInTextViewAndroidStringChannelInfoCurrentFrequency + channelInfoFrequency;
        }

            // Checks the value taken from getIncome, held in channelInfoReward, which later
            // controls statusTextView.
            if (((dirtyFlags & 0x80L) != 0)) {

                    // read !TextUtils.isEmpty(channelInfo.income)
                    channelInfoIncomeJavaLangObjectNull = !android.text.TextUtils.isEmpty(channelInfoReward);
            }
            // Checks the value taken from getReward, held in channelInfoIncome, which later
            // controls summaryTextView.
            if (((dirtyFlags & 0x200L) != 0)) {

                    // read !TextUtils.isEmpty(channelInfo.reward)
                    channelInfoIncomeJavaLangObjectNullChannelInfoBalanceTextString = !android.text.TextUtils.isEmpty(channelInfoIncome);
            }

        // Folds in the null case, so without a record both visibility flags end up false.
        if ((dirtyFlags & 0x28L) != 0) {

                // read channelInfo != null ? !TextUtils.isEmpty(channelInfo.income) : false
                channelInfoIncomeJavaLangObjectNull = ((channelInfoBalanceTextJavaLangStringChannelInfoReward) ? (channelInfoIncomeJavaLangObjectNull) : false);
                // read channelInfo != null ? !TextUtils.isEmpty(channelInfo.reward) : false
                channelInfoIncomeJavaLangObjectNullChannelInfoBalanceTextString = ((channelInfoBalanceTextJavaLangStringChannelInfoReward) ? (channelInfoIncomeJavaLangObjectNullChannelInfoBalanceTextString) : false);
        }

        if ((dirtyFlags & 0x36L) != 0) {

            // titleTextView shows the task's frequency text, or null when there is no task.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, newsDataTaskFrequencyText);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The progress value is the task's time, or 0 without a task. Both colors are resolved
            // from resources on each such pass.
            com.android.base.widget.CircularProgressBar.bindAttributes(this.progressBar, null, null, newsDataTaskTimeAsInt, null, getColorFromResource(this.progressBar, R.color.transparent), null, getColorFromResource(this.progressBar, R.color.fa6400));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTextView, channelInfoFrequencyAndChannelInfoBalanceInTextViewAndroidStringChannelInfoCurrentFrequency);
            // statusTextView gets the getIncome value, and its visibility flag is true only when
            // the record exists and that value is non-empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, channelInfoReward);
            com.android.binding.ViewBindingAdapters.bindVisibleOrGone(this.statusTextView, channelInfoIncomeJavaLangObjectNull);
            // The Group's flag is simply whether a channel record is set.
            com.android.binding.ViewBindingAdapters.bindVisibleOrGone(this.mboundView3, channelInfoBalanceTextJavaLangStringChannelInfoReward);
            // summaryTextView gets the getReward value. tipTextView gets the record's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTextView, channelInfoIncome);
            com.android.binding.ViewBindingAdapters.bindVisibleOrGone(this.summaryTextView, channelInfoIncomeJavaLangObjectNullChannelInfoBalanceTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTextView, channelInfoName);
        }
    }
    // bit set of the bindings that still have to be run
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
