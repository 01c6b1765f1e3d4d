package com.android.ads

import com.android.api.ApiService
import com.android.appinit.BalanceManager
import com.android.content.ContentType
import com.android.net.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.android.session.ActionEvent
import com.android.session.AdActionEvent
import com.android.session.AdEvent
import com.android.session.AdInfo
import com.android.session.ClickEvent
import com.android.session.EventMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.CancellationException

/**
 * Sends the click request only when forced or logged in; otherwise it reports false at once.
 * callback gets null on failure and the inverted flag on success.
 */
fun refresh(
    scope: CoroutineScope? = null,
    isRefresh: Boolean = false,
    callback: ((Boolean?) -> Unit)? = null
) {
    if (isRefresh || BalanceManager.instance.isLoggedIn) {
        val e = ClickEvent()
        ApiService.get().refreshStatus(e)
            .map { response -> response.requireData() }
            .flowOn(Dispatchers.IO)
            .catch { cause: Throwable ->
                cause.printStackTrace()
                // Cancellation only prints its trace, with no error logging and no callback.
                if (cause is CancellationException) return@catch
                ApiClient.logError(cause)
                if (callback != null) {
                    callback.invoke(null)
                }
            }
            .onEach { r: Boolean ->
                // The stored state is the inverse of the returned flag
                val luckyBucksActive = !r
                BalanceManager.instance.loggedIn = luckyBucksActive
                if (callback != null) {
                    callback.invoke(luckyBucksActive)
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(scope ?: CoroutineScope(Dispatchers.IO))
    } else {
        if (callback != null) {
            callback.invoke(false)
        }
    }
}

/**
 * Collects on a new IO scope and ignores the values. Errors are printed and logged, never
 * rethrown.
 */
fun Flow<Unit>.logErrors() {
    catch { cause: Throwable ->
        cause.printStackTrace()
        ApiClient.logError(cause)
    }
        .launchIn(CoroutineScope(Dispatchers.IO))
}

fun reportTypeAndInfo(type: ContentType, adInfo: AdInfo) {
    val dataFlow = ApiService.get().sendAdAction(AdActionEvent(adInfo, type))
    dataFlow.logErrors()
}

fun reportInfo(adInfo: AdInfo) {
    val dataFlow = ApiService.get().sendAdEvent(AdEvent(adInfo))
    dataFlow.logErrors()
}

fun reportType(type: ContentType) {
    val dataFlow = ApiService.get().sendAction(ActionEvent(type))
    dataFlow.logErrors()
}

/**
 * Sends the session map built for ContentType.Default through the map form of the app_action
 * report.
 */
fun reportDefaults() {
    val payload = EventMapper.buildSessionMap(ContentType.Default)
    val dataFlow = ApiService.get().sendSession(payload)
    dataFlow.logErrors()
}
