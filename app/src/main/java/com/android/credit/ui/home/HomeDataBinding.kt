/*
 * Holds observable home-screen state for data binding and runs the countdowns that drive its
 * tasks. Assigning task resets it to phase 1 and starts a one-second TaskTimer that counts the
 * current phase down, flips limitState between 0 and 1 when it finishes, and starts again.
 * startCycle runs a separate CycleTimer loop for activeTask. applyConfig copies texts into title
 * and subtitle and schedules timers that later blank them. These timers keep rescheduling until
 * cancelTimers stops them.
 */
package com.android.credit.ui.home

import android.os.CountDownTimer
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.android.variables.BR
import com.android.base.pojo.task.TaskPoJo
import com.android.callback.ValueCallback
import com.android.model2.RewardRecord
import com.android.reward.BannerData
import com.android.reward.ProfileInfo
import com.android.taskreward.TaskInfo

class HomeDataBinding : BaseObservable() {

    @get:Bindable
    var task: TaskPoJo? = null
        set(value) {
            // A new task always starts in phase 1 with both counters at their maximums, and this
            // happens before the field is stored so restartTicker reads the reset values.
            value?.run {
                limitState = 1
                time = maxTime
                intervalTime = maxIntervalTime
            }
            field = value
            restartTicker()
            notifyPropertyChanged(BR.task)
        }

    @get:Bindable
    var selectedTask: TaskPoJo? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedTask)
        }

    @get:Bindable
    var activeTask: TaskPoJo? = null
        private set

    var cycleTimer: CountDownTimer? = null

    fun startCycle(data: TaskPoJo?) {
        if (data == null) return
        data.type = 2
        activeTask = data
        // Cancelling the previous timer keeps only one cycle loop running, because
        // CycleTimer.onFinish calls this method again.
        cycleTimer?.cancel()
        // Phase 0 counts time and any other phase counts intervalTime; with intervalTime 30 the
        // timer runs for 30 000 ms and ticks once a second.
        val goal = if (data.limitState == 0) data.time else data.intervalTime.toLong()
        cycleTimer = CycleTimer(goal * tickDuration, data, this, tickDuration).start()
        notifyPropertyChanged(BR.activeTask)
    }

    @get:Bindable
    var navigation: TaskInfo? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.navigation)
        }

    @get:Bindable
    var profile: ProfileInfo? = null
        private set

    @get:Bindable
    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var subtitle: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.subtitle)
        }

    @get:Bindable
    var nextTask: TaskPoJo? = null
        private set

    @get:Bindable
    var summary: BannerData? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.summary)
        }

    var ticker: CountDownTimer? = null

    fun restartTicker() {
        ticker?.cancel()
        // Only one ticker runs at a time; when there is no task, the old ticker is cancelled and
        // nothing replaces it.
        val t = task
        if (t == null) return
        val goal = if (t.limitState == 0) t.time else t.intervalTime.toLong()
        val newTicker = TaskTimer(t, this, tickDuration * goal, tickDuration)
        ticker = newTicker.start()
    }

    fun advanceSelected() {
        val task = selectedTask
        // Inside run the task is the receiver, so the change is notified on the task itself. The
        // count is capped, so with frequency 3 a count of 3 stays 3.
        task?.run {
            currentFrequency += 1
            if (currentFrequency > frequency) {
                currentFrequency = frequency
            }
            notifyPropertyChanged(BR.currentFrequency)
        }
    }

    class TaskTimer(
        private val task: TaskPoJo,
        private val binding: HomeDataBinding,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            cancel()
            // switch between the limit and interval phase and start over
            task.limitState = if (task.limitState == 0) 1 else 0
            task.time = task.maxTime
            task.intervalTime = task.maxIntervalTime
            binding.notifyPropertyChanged(BR.task)
            // restartTicker reads binding.task, so if the task was replaced in the meantime, the
            // next phase runs for the new task.
            binding.restartTicker()
        }

        override fun onTick(millisUntilFinished: Long) {
            // The remaining milliseconds go to the counter of the current phase; a limitState
            // other than 0 or 1 leaves both counters untouched.
            if (task.limitState == 0) {
                task.time = millisUntilFinished
            } else if (task.limitState == 1) {
                task.intervalTime = millisUntilFinished.toInt()
            }
        }
    }

    class CycleTimer(
        millisInFuture: Long,
        private val task: TaskPoJo,
        private val binding: HomeDataBinding,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            cancel()
            task.limitState = if (task.limitState == 0) 1 else 0
            task.time = task.maxTime
            task.intervalTime = task.maxIntervalTime
            // The loop continues with the current activeTask, which may not be this timer's task.
            binding.startCycle(binding.activeTask)
        }

        override fun onTick(millisUntilFinished: Long) {
            if (task.limitState == 0) {
                task.time = millisUntilFinished
            } else if (task.limitState == 1) {
                task.intervalTime = millisUntilFinished.toInt()
            }
            // Unlike TaskTimer, every tick notifies the task's countdown property.
            task.notifyPropertyChanged(BR.countdown)
        }
    }

    private val tickDuration = 1000L

    var taskSource: ValueCallback<TaskPoJo>? = null
        private set

    /**
     * Null may be assigned, but the getter replaces it with an empty list and never returns null.
     */
    var labels: List<String>? = ArrayList()
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }

    var config: RewardRecord = RewardRecord()
    /**
     * Holds the pending text-clearing timers from applyConfig; each one removes itself when it
     * finishes.
     */
    private val timers: MutableList<CountDownTimer> = ArrayList()

    fun cancelTimers() {
        val iterator = timers.iterator()
        while (iterator.hasNext()) {
            iterator.next().cancel()
        }
        timers.clear()
        // Cancelled timers never reach onFinish, so neither phase loop restarts after this.
        ticker?.cancel()
        cycleTimer?.cancel()
    }

    fun applyConfig(data: RewardRecord) {
        this.config = data
        title = this.config.incomeDesc
        subtitle = this.config.rewardDesc
        // a non-zero (or missing) time clears the text after that many seconds; at most two such timers run
        var time1 = this.config.incomeTime
        if (time1 == null || time1 != 0L) {
            // The cap also counts timers still pending from earlier calls, so with two pending,
            // none is added. A null time becomes one second; an incomeTime of 5 clears the title
            // after 5000 ms.
            if (timers.size < 2) {
                if (time1 == null) time1 = 1L
                this.timers.add(object : CountDownTimer((time1 ?: 1L) * 1000, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        title = ""
                        cancel()
                        timers.remove(this)
                    }
                }.start())
            }
        }
        time1 = this.config.rewardTime
        if (time1 == null || time1 != 0L) {
            // This check runs after the title timer may have been added, so when only one slot is
            // free, the subtitle timer is the one skipped.
            if (this.timers.size < 2) {
                if (time1 == null) time1 = 1L
                this.timers.add(object : CountDownTimer((time1 ?: 1L) * 1000, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        subtitle = ""
                        cancel()
                        timers.remove(this)
                    }
                }.start())
            }
        }
    }

    interface ClickListener {
        fun onClick(view: View, data: Any)
    }

    var listener: ClickListener? = null

    companion object {

        @BindingAdapter("onClickGoWithdrawal")
        @JvmStatic
        fun bindClickGoWithdrawal(view: View, binding: HomeDataBinding) {
            view.setOnClickListener {
                handleClick(binding, view, it)
            }
        }

        private fun handleClick(binding: HomeDataBinding, view: View, clicked: View?) {
            // If no listener is set, the click does nothing; otherwise the listener gets the bound
            // view and a new placeholder object as data.
            binding.listener?.run {
                onClick(view, Any())
            }
        }
    }
}
