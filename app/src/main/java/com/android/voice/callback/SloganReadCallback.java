/*
 * Keeps a reference to the slogan-reading activity for SloganReadHelper callbacks and overrides
 * none of the callback's methods.
 */
package com.android.voice.callback;

import com.android.reader.SloganReadHelper;
import com.xlx.speech.voicereadsdk.ui.activity.mutual.SpeechVoiceSloganReadActivity;

public class SloganReadCallback implements SloganReadHelper.Callback {

    public final SpeechVoiceSloganReadActivity activity;

    public SloganReadCallback(SpeechVoiceSloganReadActivity activity) {
        this.activity = activity;
    }

}
