/*
 * Holds a TaskPoJo for data binding: assigning a new task notifies observers of the task property,
 * while incrementProgress changes the held task in place.
 */
package com.android.news

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.android.variables.BR
import com.android.base.pojo.task.TaskPoJo

class NewsDataBinding : BaseObservable() {

    @get:Bindable
    var task: TaskPoJo? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.task)
        }

    // Advances the task's progress by one, capped at its total frequency.
    fun incrementProgress() {
        // Does nothing while no task is set.
        task?.let {
            it.currentFrequency +=1
            it.currentFrequency
            // With frequency 3 and currentFrequency 3, the increment gives 4, which this resets to
            // 3.
            if (it.currentFrequency > it.frequency) {
                it.currentFrequency = it.frequency
            }
            // Notifies through the task itself, not this holder, because only the task's field
            // changed.
            it.notifyPropertyChanged(BR.currentFrequency)
        }

    }
}
