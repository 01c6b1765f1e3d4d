package com.xlx.speech.voicereadsdk.entrance;

import com.xlx.speech.voicereadsdk.bean.AdReward;

/** Stand-in for the XLX voice ad show callbacks. */
public interface VoiceAdListener {
    void onAdShow();

    void onAdError(int errorCode);

    void onAdClose();

    void onRewardVerify(String tagId, float cpm, int stepNum, boolean rewardVerify);

    AdReward getRewardInfo(float cpm, AdReward adReward, int stepNum, boolean isInstalledApp);
}
