package com.xlx.speech.voicereadsdk.bean;

/** Stand-in for the reward that one step of an XLX voice ad offers. */
public class AdReward {
    private final float rewardCount;
    private final String rewardName;

    public AdReward(float rewardCount, String rewardName) {
        this.rewardCount = rewardCount;
        this.rewardName = rewardName;
    }

    public float getRewardCount() { return rewardCount; }

    public String getRewardName() { return rewardName; }
}
