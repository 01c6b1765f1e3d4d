/*
 * Groups task data: a badge count, an optional top task and a list of user tasks, with equality
 * and hash built from all three. userTaskList is lateinit, so hashCode and toString throw if it is
 * unset, and equals throws once badgeNumber and topTask match.
 */
package com.android.reward

import com.android.base.pojo.task.TaskPoJo
import com.android.strings.StringDecoder

//任务摘要
class TaskSummary {
    //角标数
    var badgeNumber = 0

    //顶部任务
    var topTask: TaskPoJo? = null

    //用户任务列表
    lateinit var userTaskList: List<TaskPoJo>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskSummary) return false

        if (badgeNumber != other.badgeNumber) return false
        if (topTask != other.topTask) return false
        if (userTaskList != other.userTaskList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = badgeNumber
        // A null topTask adds 0 to the hash.
        result = 31 * result + (topTask?.hashCode() ?: 0)
        result = 31 * result + userTaskList.hashCode()
        return result
    }

    override fun toString(): String {
        return (
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        + badgeNumber
                        + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        + topTask
                        + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        + userTaskList
                        + ")"
                )
    }
}
