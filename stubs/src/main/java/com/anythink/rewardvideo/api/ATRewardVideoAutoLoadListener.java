package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

/** Stand-in for AnyThink's reward-video auto-load callbacks. */
public interface ATRewardVideoAutoLoadListener {
    void onRewardVideoAutoLoaded(String placementId);

    void onRewardVideoAutoLoadFail(String placementId, AdError error);
}
