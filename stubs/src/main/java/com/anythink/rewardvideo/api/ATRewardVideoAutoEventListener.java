package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/** Stand-in for AnyThink's reward-video show callbacks. */
public abstract class ATRewardVideoAutoEventListener {
    public abstract void onRewardedVideoAdPlayStart(ATAdInfo info);

    public abstract void onRewardedVideoAdPlayEnd(ATAdInfo info);

    public abstract void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info);

    public abstract void onRewardedVideoAdClosed(ATAdInfo info);

    public abstract void onRewardedVideoAdPlayClicked(ATAdInfo info);

    public abstract void onReward(ATAdInfo info);
}
