package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import java.util.Map;

/**
 * Stand-in for AnyThink's native ad loader: a request loads one ad once the SDK is initialised (else it
 * fails), and the listener hears it; getNativeAd() hands the loaded ad over once.
 */
public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loading;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Ignored here; the SDK hands these extras to the networks when loading.
     */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        loading = true;
        handler.post(() -> {
            loading = false;
            if (ATSDK.isInitialized()) {
                loaded = new NativeAd(new CustomNativeAd(context), placementId);
                listener.onNativeAdLoaded();
            } else {
                listener.onNativeAdLoadFail(new AdError("4001", "SDK not initialised"));
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, loaded != null, loaded != null ? new ATAdInfo(0, placementId, 1.0) : null);
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
