package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ATSDK;
import java.util.Map;

/**
 * Stand-in for AnyThink's splash ad: a plain full-size view shown for {@link #SHOW_MILLIS}, with the
 * SDK's callbacks in its order (loaded, shown, dismissed; or no fill when the SDK is not initialised).
 */
public class ATSplashAd {
    public static final long SHOW_MILLIS = 3000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATSplashAdListener listener;
    private ATAdInfo adInfo;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        handler.post(() -> {
            if (!ATSDK.isInitialized()) {
                listener.onNoAdError(new AdError("4001", "SDK not initialised"));
                return;
            }
            adInfo = new ATAdInfo(0, placementId, 1.0);
            // Never reports a timeout or calls onAdLoadTimeout, which the SDK calls when loading
            // outruns its timeout.
            listener.onAdLoaded(false);
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false, adInfo != null, adInfo);
    }

    public void show(Activity activity, ViewGroup container) {
        TextView view = new TextView(activity);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow(adInfo);
        handler.postDelayed(() -> {
            container.removeView(view);
            listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
        }, SHOW_MILLIS);
    }
}
