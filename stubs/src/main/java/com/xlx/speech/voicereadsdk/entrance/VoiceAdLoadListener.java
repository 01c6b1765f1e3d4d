package com.xlx.speech.voicereadsdk.entrance;

/** Stand-in for the XLX voice ad load callbacks. */
public interface VoiceAdLoadListener {
    void onAdLoadSuccess(float ecpm, int count, int type);

    void onAdLoadError(int errorCode, String message);
}
