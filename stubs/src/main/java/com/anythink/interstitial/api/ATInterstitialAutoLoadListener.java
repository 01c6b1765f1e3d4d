package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

/** Stand-in for AnyThink's interstitial auto-load callbacks. */
public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoaded(String placementId);

    void onInterstitialAutoLoadFail(String placementId, AdError error);
}
