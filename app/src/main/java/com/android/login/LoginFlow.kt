package com.android.login

import com.android.account.AccountInfo
import com.android.analytics.UmengConfig
import com.android.api.asResultFlow
import com.android.appinit.BalanceManager
import com.android.identity2.CommonConfig
import com.android.library.base.BaseApp
import com.android.net.ApiResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import com.android.strings.StringDecoder
import com.android.withdraw2.LoginInfo

/**
 * Login flow coordinator (登录流程协调器)
 * 
 * Handles login state, user info, and module configuration
 * after successful authentication (处理登录后的状态管理)
 */

/**
 * Handle successful login (处理登录成功)
 */
fun handleLoginResult(result: LoginInfo) {
    // Update banner text with token
    result.token?.let { token ->
        BalanceManager.instance.bannerText = token
    }
    
    // Setup user info
    val userInfo = BalanceManager.instance.userInfo
    // Only the first match of this pattern in the user id sets the title and status; with no
    // match, both keep their previous values.
    val match = Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())).find(result.userId)
    match?.value?.let { value ->
        userInfo.title = value
        userInfo.status = AccountInfo(userId = "", accountId = value, wechatBound = false)
    }
    
    // Set account name and tracking
    val balanceManager = BalanceManager.instance
    // The account name is set before the tracking sign-in below, which reads it back.
    balanceManager.accountName = result.userId
    balanceManager.pending = result.isNewUser
    
    // Initialize modules with config
    ModuleRegistry.configure(result)
    // The modules are configured before the services start, so isLoaded is already true when
    // initServices runs.
    initServices()
    
    // Sign in Umeng tracking
    UmengConfig.signInProfile(balanceManager.accountName)
}

/**
 * Auto login (自动登录)
 */
suspend fun autoLogin(): LoginInfo? {
    // Get token from balance manager
    val existingToken = BalanceManager.instance.bannerText
    val token = if (existingToken.isNullOrBlank()) {
        // A failing load counts as no token, so the fetch below still gets its chance.
        runCatching { CommonConfig.DefaultValues.loadToken(BaseApp.context) }.getOrNull() ?: ""
    } else {
        existingToken
    }
    
    // If still no token, fetch one with a 500 ms timeout
    val finalToken = if (token.isNullOrBlank()) {
        // This gives up after 500 ms; the token is then empty, and the login is still attempted
        // with it.
        withTimeoutOrNull(500) {
            CommonConfig.DefaultValues.fetchToken(BaseApp.context)
        } ?: ""
    } else {
        token
    }
    
    // Attempt login
    val (success, userInfo, _) = loginWithToken(finalToken)
    
    return if (success) userInfo else null
}

/**
 * Initialize services after login (登录后初始化服务)
 */
fun initServices() {
    com.android.analytics.EventReporter.trackEvent(com.android.event.PurchaseEvent.PurchaseStart)
    
    com.android.ads.reportType(com.android.content.ContentType.ServicesInit)
}

/**
 * Perform login with token (使用令牌登录)
 * 
 * @param token The authentication token
 * @return Triple of (success, userInfo, errorMessage)
 */
private suspend fun loginWithToken(token: String): Triple<Boolean, LoginInfo?, String?> {
    val response = com.android.remote.ApiClient.service().loginByToken(token)
    
    // Only the first result is taken. A success has already run handleLoginResult by the time the
    // caller sees it.
    return response.asResultFlow().first().let { result ->
        when (result) {
            is ApiResult.Success -> {
                handleLoginResult(result.data)
                Triple(true, result.data, null)
            }
            is ApiResult.Failure -> {
                Triple(false, null, result.message)
            }
        }
    }
}

/**
 * Try auto login with the cached token (尝试自动登录)
 * 
 * @return Pair of (success, errorMessage)
 */
suspend fun tryAutoLogin(): Pair<Boolean, String?> {
    // A valid cached token with a known account skips the server login
    val defaultToken = runCatching {
        // runCatching is inline, so the return below leaves tryAutoLogin itself; any exception in
        // this block counts as no cached token.
        val cachedToken = CommonConfig.DefaultValues.loadToken(BaseApp.context)
        if (!cachedToken.isNullOrBlank()) {
            val balanceManager = BalanceManager.instance
            // The server login is skipped only when an account name is already known and the
            // callbacks allow auto login.
            if (!balanceManager.accountName.isBlank() && ModuleRegistry.shouldAutoLoad()) {
                balanceManager.bannerText = cachedToken
                initServices()
                return Pair(true, null)
            }
        }
        cachedToken
    }.getOrNull()

    // If no cached token, fetch one with a 500 ms timeout
    val effectiveToken = if (defaultToken.isNullOrBlank()) {
        withTimeoutOrNull(500) {
            CommonConfig.DefaultValues.fetchToken(BaseApp.context)
        } ?: ""
    } else {
        defaultToken
    }
    
    // Wait until the flow emits true
    CommonConfig.DefaultValues.tokenFlow().first { token -> token }

    // Login with token
    val (success, _, error) = loginWithToken(effectiveToken)
    
    return Pair(success, error)
}
