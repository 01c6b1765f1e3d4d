package com.android.video

import com.android.api.ServiceLocator
import com.android.fetch.FetchRepo
import com.android.identity2.CommonConfig
import com.android.library.base.BaseApp
import com.android.list.WithdrawRepository
import com.android.nav.CreditRepository
import com.android.request.SignedTask
import com.come_in.visitor.server.VisitorServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The server's rules, through the app's network layer: unknown tokens are refused, a task is credited once,
 * a withdrawal needs the money and then shows in the withdraw records.
 */
@RunWith(RobolectricTestRunner::class)
class ServerRulesTest : WithServer() {
    private val login = com.android.remote.ApiClient.service()

    @Test
    fun aTokenOfTheServersFormThatItNeverIssuedIsRefused() = runBlocking {
        // A token of the right form is still refused unless the server issued it.
        val response = login.loginByToken(VisitorServer.LOGIN_TOKEN_PREFIX + "never-issued").first()
        assertEquals(4001, response.checkAndGetCode())
    }

    @Test
    fun aCompletedTaskIsCreditedOnce() = runBlocking {
        // Logs in with this device's stored token, so the calls below run as that user.
        val device = CommonConfig.DefaultValues.fetchToken(BaseApp.context)!!
        assertTrue(login.loginByToken(device).first().isSuccess())

        val task = SignedTask("video-1", "uuid-1", "nonce-1")
        assertTrue(ServiceLocator.api().signedTask(task).first().isSuccess())
        // The same task with the same id, uuid and nonce is refused the second time. The balance
        // must then hold VIDEO_GOLD once, not twice.
        assertEquals(5001, ServiceLocator.api().signedTask(task).first().checkAndGetCode())
        assertEquals(VisitorServer.VIDEO_GOLD, ServiceLocator.api().fetchBalance().first().requireData().reward)
    }

    @Test
    fun aWithdrawalNeedsTheMoneyAndIsRecorded() = runBlocking {
        val device = CommonConfig.DefaultValues.fetchToken(BaseApp.context)!!
        assertTrue(login.loginByToken(device).first().isSuccess())
        val withdraw = WithdrawRepository()
        // Withdraw gives the server's message. It is NOT_ENOUGH_MONEY here, and it must be "" once
        // fetchAccount has run.
        assertEquals(VisitorServer.NOT_ENOUGH_MONEY, withdraw.withdraw(1))

        assertTrue(CreditRepository().fetchAccount().isSuccess())
        assertEquals("", withdraw.withdraw(1))
        val records = FetchRepo().fetchRecordPage(1).recordList
        // There must be exactly one record, for WITHDRAW_AMOUNTS[0]. The refused attempt adds
        // none.
        assertEquals(listOf(VisitorServer.WITHDRAW_AMOUNTS[0].toString()), records.map { it.amount })
    }
}
