/*
 * Signed task request that also carries an income value as a string.
 */
package com.android.request

class IncomeTask : SignedTask {
    private val income: String

    constructor(income: String, taskId: String, uuid: String, nonceStr: String) : super(taskId, uuid, nonceStr) {
        this.income = income
    }
}
