/*
 * Observable holder for a task row's data and a click callback, wired to views through the
 * onClickGoWithdrawal binding attribute.
 */
package com.android.credit.ui.task

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.android.base.pojo.task.TaskPoJo
import com.android.variables.BR
import com.android.reward.BannerData

class TaskDataBinding : BaseObservable(){

    @get:Bindable
    var data: TaskPoJo? = null
        set(value){
            field = value
            // Bound views refresh whenever data is replaced.
            notifyPropertyChanged(BR.data)
        }


    var clickListener: ClickListener? = null

    var navigator: BannerData? = null

    interface ClickListener {
        fun onClick(view: View, data: Any)
    }

    companion object{
        @BindingAdapter("onClickGoWithdrawal")
        @JvmStatic
        fun bindClickListener(view: View, dataBinding: TaskDataBinding) {

            // The callback is read at click time, so it may be set after binding. A null callback
            // does nothing, and a new empty Any is passed instead of the data.
            view.setOnClickListener {
                dataBinding.clickListener?.onClick(view, Any())
            }
        }
    }
}
