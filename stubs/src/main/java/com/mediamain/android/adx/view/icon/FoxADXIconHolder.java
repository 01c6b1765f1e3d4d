package com.mediamain.android.adx.view.icon;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.mediamain.android.FoxSDK;
import com.mediamain.android.adx.base.FoxADXADBean;
import com.mediamain.android.adx.response.BidResponse;

/** Stand-in for the TuiA/Fox icon ad loader: once the SDK is initialised it hands over an icon ad. */
public class FoxADXIconHolder {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loadAd(Activity activity, int slotId, String userId, int width, int height, LoadAdListener listener) {
        handler.post(() -> {
            if (!FoxSDK.isInitialized()) {
                listener.onError(-1, "SDK not initialised");
                return;
            }
            listener.onAdGetSuccess(new FoxADXIconAd(activity, 100));
        });
    }

    public void destroy() {
    }

    public interface LoadAdListener {
        void onAdGetSuccess(FoxADXIconAd ad);

        void onAdCacheSuccess(FoxADXADBean bean);

        void onError(int code, String message);

        void servingSuccessResponse(BidResponse response);
    }
}
