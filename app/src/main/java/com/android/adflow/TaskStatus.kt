/*
 * Task states ordered by rank, where compareTo subtracts ranks, so FailedStatus (-1) sorts before
 * PendingStatus (0) and RewardResult (3) sorts last.
 */
package com.android.adflow

sealed class TaskStatus(val rank: Int) : Comparable<TaskStatus> {

    object PendingStatus : TaskStatus(0)

    object RunningStatus : TaskStatus(1)

    object DoneStatus : TaskStatus(2)

    object FailedStatus : TaskStatus(-1)

    data class RewardResult(
        val uuid: String,
        val isReward: Boolean,
        val nonceStr: String
    ) : TaskStatus(3)

    override fun compareTo(other: TaskStatus): Int {
        return this.rank - other.rank
    }

}
