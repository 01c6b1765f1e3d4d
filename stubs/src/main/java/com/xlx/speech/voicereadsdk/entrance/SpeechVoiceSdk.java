package com.xlx.speech.voicereadsdk.entrance;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.xlx.speech.voicereadsdk.bean.AdReward;
import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;
import java.util.UUID;

/**
 * Stand-in for the XLX voice ad SDK (not served here): once initialised, a request loads at once; a show
 * plays {@link #STEPS} reading steps, each offered (getRewardInfo) and verified (onRewardVerify), then closes.
 */
public final class SpeechVoiceSdk {
    public static final int STEPS = 2;
    public static final float ECPM = 1.5f;
    private static VoiceConfig config;
    private static final AdManager MANAGER = new AdManager();

    private SpeechVoiceSdk() {
    }

    public static void init(Context context, VoiceConfig voiceConfig) {
        config = voiceConfig;
    }

    public static AdManager getAdManger() {
        return MANAGER;
    }

    /** Loads and shows the voice ads. */
    public static final class AdManager {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void loadVoiceAd(Context context, AdSlot slot, VoiceAdLoadListener listener) {
            handler.post(() -> {
                if (config == null) {
                    listener.onAdLoadError(-1, "SDK not initialised");
                } else {
                    listener.onAdLoadSuccess(ECPM, STEPS, 0);
                }
            });
        }

        public void showVoiceAd(Context context, VoiceAdListener listener) {
            handler.post(() -> {
                listener.onAdShow();
                for (int step = 1; step <= STEPS; step++) {
                    listener.getRewardInfo(ECPM, new AdReward(step * 10f, "gold"), step, false);
                    listener.onRewardVerify(UUID.randomUUID().toString(), ECPM, step, true);
                }
                listener.onAdClose();
            });
        }
    }
}
