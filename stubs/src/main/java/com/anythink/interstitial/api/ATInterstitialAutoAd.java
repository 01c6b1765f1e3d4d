package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.AutoAdView;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for AnyThink's auto-loading interstitial: placements given to init() load once the SDK is
 * initialised; show() shows a plain view and calls back shown, then closed when it ends or is tapped.
 */
public final class ATInterstitialAutoAd {
    private static final Set<String> loaded = new HashSet<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        for (String id : placementIds) {
            handler.post(() -> {
                if (ATSDK.isInitialized()) {
                    loaded.add(id);
                    listener.onInterstitialAutoLoaded(id);
                } else {
                    listener.onInterstitialAutoLoadFail(id, new AdError("4001", "SDK not initialised"));
                }
            });
        }
    }

    public static boolean isAdReady(String placementId) {
        return loaded.contains(placementId);
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        ATAdInfo info = new ATAdInfo(0, placementId, 1.0);
        listener.onInterstitialAdShow(info);
        new AutoAdView(activity, "AD", completed -> listener.onInterstitialAdClose(info));
    }
}
