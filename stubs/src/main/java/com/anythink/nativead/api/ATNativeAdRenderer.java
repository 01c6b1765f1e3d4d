package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

/** Stand-in for AnyThink's native ad renderer: the app makes the ad's view and fills it. */
public interface ATNativeAdRenderer<T> {
    View createView(Context context, int networkType);

    void renderAdView(View view, T ad);
}
