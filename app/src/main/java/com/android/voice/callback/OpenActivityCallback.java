/*
 * Links a voice-open activity to page callbacks. openLinkPage launches the landing web page for
 * ads flagged with a link task, then records on the activity that the link opened and the task
 * started. configure copies the activity's page mode into the options being built.
 */
package com.android.voice.callback;

import com.android.config.Options;
import com.android.config.OptionsBuilder;
import com.android.listener.PageCallback;
import com.android.web.WebUrls;
import com.xlx.speech.base.BaseAdActivity;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;
import com.xlx.speech.voicereadsdk.ui.activity.mutual.SpeechVoiceOpenActivity;

public class OpenActivityCallback implements PageCallback {

    public final SpeechVoiceOpenActivity activity;

    public OpenActivityCallback(SpeechVoiceOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openLinkPage() {
        // Does nothing once the activity is closed, so no page opens after teardown.
        if (activity.closed) {
            return;
        }

        // Only the value 1 opens the page; any other value leaves the activity's state unchanged.
        if (activity.adDetail.hasLinkTask == 1) {
            // open the landing page of the link task
            String url = WebUrls.getLandingUrl();
            BaseAdActivity presenter = activity;
            // A missing over-page result is passed as an empty string rather than null.
            SpeechWebLocationActivity.start(activity, url, presenter.adDetail, presenter.overPageResult == null ? "" : presenter.overPageResult.getRawData(), false);

            // Set only after the launch call, so both flags follow an actual page start.
            SpeechVoiceOpenActivity.setLinkOpened(activity, true);
            SpeechVoiceOpenActivity.setTaskStarted(activity, true);
        }
    }

    /**
     * Passes the activity's page mode on to the options.
     *
     * @param configure options builder
     */
    @Override
    public void configure(Options.Builder configure) {
        ((OptionsBuilder) configure).options.pageMode = activity.pageMode;
    }

}
