package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import java.util.Map;

/**
 * Stand-in for Baidu mobads' content-feed view: a plain view naming its channel. requestData() reports
 * the content shown, or a load error when the SDK was not initialised with the same app id.
 */
public class CpuAdView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String appsid;
    private final int channelId;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appsid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appsid = appsid;
        this.channelId = channelId;
        this.listener = listener;
        setBackgroundColor(Color.WHITE);
        setTextColor(Color.BLACK);
        setOnClickListener(v -> listener.onContentClick());
    }

    public void requestData() {
        handler.post(() -> {
            String initialized = BDAdConfig.initializedAppsid();
            if (initialized == null || !initialized.equals(appsid)) {
                listener.loadDataError("SDK not initialised");
                return;
            }
            setText("#" + channelId);
            listener.onContentImpression(String.valueOf(channelId));
        });
    }

    /**
     * Empty here; the SDK's view pauses and resumes its web content with these.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onContentClick();

        void onContentImpression(String impressionId);

        void onExitLp();

        void onAdImpression(String impressionId);

        void onLpContentStatus(Map<String, Object> status);
    }
}
