package com.anythink.core.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The plain view that the stand-in's full-screen ads show over the activity: it plays for
 * {@link #PLAY_MILLIS}, and a tap on it closes it before the end.
 */
public final class AutoAdView extends FrameLayout {
    public static final long PLAY_MILLIS = 3000L;

    /** Called when the play ends (true) or the view is closed before that (false). */
    public interface Listener {
        void onEnd(boolean completed);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ended;

    public AutoAdView(Activity activity, String label, Listener listener) {
        super(activity);
        TextView text = new TextView(activity);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        setBackgroundColor(Color.DKGRAY);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> end(listener, false));
        handler.postDelayed(() -> end(listener, true), PLAY_MILLIS);
    }

    private void end(Listener listener, boolean completed) {
        if (ended) return;
        ended = true;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        listener.onEnd(completed);
    }
}
