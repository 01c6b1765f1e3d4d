package com.android.adflow

import android.text.Spanned

/** The status side of a reward-video task: what its caller hears and the tips it shows. */
interface AdTask {
    /**
     * Set by setCallback and wrapped by onSuccess. It is separate from taskCallback, which
     * showWithDialog calls.
     */
    var callback: ((TaskStatus) -> Unit)?
    val tips: Spanned?
    val actionTips: CharSequence?
    val taskCallback: ((TaskStatus) -> Unit)?
}

/** The extras that a reward-video request carries for a show's uuid. */
interface AdRequest {
    /**
     * Given a show's uuid, it gives the extras for that show.
     */
    val guardKey: (String) -> Pair<Int, Any>
}

/** A task that credits the balance: [TaskPresenter]'s status listener and extras under the task's names. */
interface TaskHost : AdTask, AdRequest {
    val statusListener: (TaskStatus) -> Unit
    val extraValueProvider: (String) -> Pair<Int, Any>

    /**
     * These two overrides make statusListener the taskCallback and extraValueProvider the
     * guardKey, so both names reach the same functions.
     */
    override val taskCallback: ((TaskStatus) -> Unit)? get() = statusListener
    override val guardKey: (String) -> Pair<Int, Any> get() = extraValueProvider
}

/** The tips of a task: the ones it was made with, and the ones shown while it runs. */
interface TipsProvider {
    val tips: Spanned?

    fun setTips(spanned: Spanned?)

    fun holderTips(): Spanned
}

/** The failure kinds of a task result. */
enum class ResultType {
    Error,
    Empty,
    Cancelled
}

/** The server call that credits a task after its reward was verified. */
interface BalanceSource<T> {
    suspend fun requestBalance(taskId: String, uuid: String, nonceStr: String): T?
}

/** [BalanceSource] under the name and call form that the main screen uses. */
interface TaskRequester<T> : BalanceSource<T> {
    /**
     * Implement this one; requestBalance only forwards to it.
     */
    suspend fun request(taskId: String, uuid: String, nonceStr: String): T?

    override suspend fun requestBalance(taskId: String, uuid: String, nonceStr: String): T? =
        request(taskId, uuid, nonceStr)
}

/** The task runner of the callers: [TaskPresenter]. */
typealias AdTaskRunner<M> = TaskPresenter<M>
