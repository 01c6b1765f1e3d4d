package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.AutoAdView;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for AnyThink's auto-loading reward video: placements given to init() load once the SDK is
 * initialised; show() plays a plain view and calls back play start, then reward, play end and closed, or
 * closed without reward when the view is closed early. Each show has its own id (the reward's nonce).
 * {@link #setFill} stages a network without ads: placements then fail to load.
 */
public final class ATRewardVideoAutoAd {
    private static final Set<String> loaded = new HashSet<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static boolean fill = true;

    private ATRewardVideoAutoAd() {
    }

    /** Whether the ad network has ads for the placements (a test sets false before the ads load). */
    public static void setFill(boolean hasAds) {
        fill = hasAds;
    }

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        for (String id : placementIds) {
            handler.post(() -> {
                if (!fill) {
                    listener.onRewardVideoAutoLoadFail(id, new AdError("4003", "no fill"));
                } else if (ATSDK.isInitialized()) {
                    loaded.add(id);
                    listener.onRewardVideoAutoLoaded(id);
                } else {
                    listener.onRewardVideoAutoLoadFail(id, new AdError("4001", "SDK not initialised"));
                }
            });
        }
    }

    public static boolean isAdReady(String placementId) {
        return loaded.contains(placementId);
    }

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        boolean ready = isAdReady(placementId);
        return new ATAdStatusInfo(false, ready, ready ? new ATAdInfo(0, placementId, 1.0) : null);
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        if (!isAdReady(placementId)) {
            listener.onRewardedVideoAdPlayFailed(new AdError("4002", "no ad ready"), null);
            return;
        }
        ATAdInfo info = new ATAdInfo(0, placementId, 1.0, UUID.randomUUID().toString());
        listener.onRewardedVideoAdPlayStart(info);
        new AutoAdView(activity, "VIDEO AD", completed -> {
            if (completed) {
                listener.onReward(info);
                listener.onRewardedVideoAdPlayEnd(info);
            }
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
