package com.android.tuia

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import com.android.api.asResultFlow
import com.android.appinit.BalanceManager
import com.android.base.utils.registerActionReceiver
import com.android.identity2.CommonConfig
import com.android.device2.DeviceInfo
import com.android.net.ApiResult
import com.android.strings.StringDecoder
import com.android.util.logDebug
import com.android.util.logInfo
import com.mediamain.android.FoxSDK
import com.mediamain.android.adx.base.FoxADXADBean
import com.mediamain.android.adx.base.FoxADXConstant
import com.mediamain.android.adx.response.BidResponse
import com.mediamain.android.adx.view.icon.FoxADXIconAd
import com.mediamain.android.adx.view.icon.FoxADXIconHolder
import com.mediamain.android.adx.view.icon.FoxADXIconView
import com.mediamain.android.base.config.FoxConfig
import com.mediamain.android.controller.FoxUserDataController
import com.mediamain.android.view.bean.MessageData
import com.mediamain.android.view.holder.FoxNativeAdHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * One shared instance through instance. It holds the last icon ad, its view, the holder and the
 * ad's price, so only one icon is tracked at a time.
 */
class TuiAManager {

    companion object {
        val instance: TuiAManager by lazy {
            TuiAManager()
        }
    }

    private var foxADXIconView: FoxADXIconView? = null
    private var foxADXIconAd: FoxADXIconAd? = null
    private var foxADXIconHolder: FoxADXIconHolder? = null
    /**
     * eCPM of the last loaded ad, or 0 when there is no ad or no price. loadIconAd reports it back
     * as the winning price.
     */
    private var mPrice = 0

    /**
     * Reads TuiAKey, so TuiAKey.init must run first; init keeps that order. The controller is set
     * up before the config is built because the config takes it.
     */
    private fun initTuiA(app: Application) {
        val controller =
            FoxUserDataController.getInstance()

        controller.setUserAgree(true)
        controller.setOaid(
            CommonConfig.oaid
        )

        val config: FoxConfig = FoxConfig.Builder()
            .setVersion(DeviceInfo.getVersionName())
            .setBundle(DeviceInfo.getSelfPackageName())
            .setName(DeviceInfo.getAppName())
            .setAppId(TuiAKey.appId)
            .setAppKey(TuiAKey.appKey)
            .setAppSecret(TuiAKey.appSecret)
            .setUserDataController(controller)
            .setDebug(false)
            .build()

        FoxSDK.init(
            app,
            config
        )
    }

    /**
     * Does nothing until onAdGetSuccess has stored an ad. If the ad's view is not a
     * FoxADXIconView, contentView is left untouched.
     */
    private fun loadIconAd(contentView: ViewGroup) {
        if (foxADXIconAd == null) {
            return
        }
        if (foxADXIconAd?.getView() is FoxADXIconView) {
            foxADXIconView = foxADXIconAd?.getView() as? FoxADXIconView
            foxADXIconView?.let {
                it.setCloseView(View.GONE)
                it.setAdView(View.GONE)
            }
            // The win price is reported before the listener is set and the view is attached.
            foxADXIconAd?.setWinPrice(
                FoxSDK.getSDKName(),
                mPrice,
                FoxADXConstant.CURRENCY.RMB
            )
            foxADXIconAd?.setLoadAdInteractionListener(object :
                FoxADXIconAd.LoadAdInteractionListener {
                override fun onAdLoadSuccess() {
                    logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onAdLoadFailed() {
                    logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onAdExposure() {
                    logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onAdClick() {
                    logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onAdCloseClick() {
                    logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onAdActivityClose(closeInfo: String) {
                    logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + closeInfo)
                }

                override fun onAdMessage(messageData: MessageData) {
                    logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + messageData.getExtParam())
                }

            })
            // Clears contentView first, so repeated calls leave exactly one icon view in it.
            contentView.removeAllViews()
            contentView.addView(foxADXIconView)
        }
    }

    /**
     * The keys are stored at once, but SDK initialisation waits for the broadcast below.
     */
    fun init(
        app: Application,
        appId: String,
        appKey: String,
        appSecret: String,
        videoKey: Int,
        newsKey: Int,
        taskKey: Int,
        withdrawKey: Int,
    ) {
        TuiAKey.init(
            appId,
            appKey,
            appSecret,
            videoKey,
            newsKey,
            taskKey,
            withdrawKey
        )

        // The SDK is initialised once the broadcast for this action arrives
        registerActionReceiver(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) {
            initTuiA(
                app
            )
        }
    }

    /**
     * Destroys the holder and view but keeps the references; a later requestIcon replaces the
     * holder.
     */
    fun onDestroy() {
        foxADXIconHolder?.destroy()
        foxADXIconView?.destroy()
    }

    fun openIconAd(contentView: ViewGroup) {
        loadIconAd(
            contentView
        )
    }

    fun requestIcon(
        id: Int,
        activity: Activity,
        contentView: ViewGroup? = null
    ) {
        // Each call starts its own coroutine. The server check runs on IO, and the ad load is
        // switched to Main.
        CoroutineScope(
            Dispatchers.IO
        ).launch {
            flow<Boolean?> {
                tuiAFlowService.requestIconShowInfo(
                    id
                ).asResultFlow()
                    .collect {
                        // Any result other than Success becomes null, which, like false, skips
                        // loading the ad.
                        when (it) {
                            is ApiResult.Success -> emit(
                                it.data
                            )

                            else -> emit(
                                null
                            )
                        }
                    }
            }.flowOn(
                Dispatchers.IO
            ).collect {
                // Only load the icon ad when the server allows it to be shown
                if (
                    it == true
                ) {
                    CoroutineScope(
                        Dispatchers.Main
                    ).launch {
                        // Each allowed request replaces the holder, so onDestroy only destroys the
                        // latest one.
                        foxADXIconHolder = FoxNativeAdHelper.getADXIconHolder()
                        foxADXIconHolder?.loadAd(
                            activity,
                            id,
                            BalanceManager.accountName,
                            0,
                            0,
                            object : FoxADXIconHolder.LoadAdListener {
                                override fun onAdGetSuccess(foxADXIconAd: FoxADXIconAd?) {
                                    logInfo(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                    this@TuiAManager.foxADXIconAd = foxADXIconAd
                                    // Falls back to 0 when the ad or its eCPM is null.
                                    mPrice = this@TuiAManager.foxADXIconAd?.getECPM() ?: 0
                                    // Without a contentView the ad is only stored; openIconAd can
                                    // attach it later.
                                    if (
                                        contentView != null
                                    ) {
                                        openIconAd(
                                            contentView
                                        )
                                    }
                                }

                                override fun onAdCacheSuccess(foxADXADBean: FoxADXADBean?) {
                                }

                                override fun onError(code: Int, message: String?) {
                                    logInfo(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code +
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + message
                                    )
                                }

                                override fun servingSuccessResponse(bidResponse: BidResponse?) {

                                }
                            })
                    }
                }
            }
        }
    }
}
