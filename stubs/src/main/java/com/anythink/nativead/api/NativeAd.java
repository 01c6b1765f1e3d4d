package com.anythink.nativead.api;

import android.view.View;
import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import java.util.UUID;

/**
 * Stand-in for a loaded AnyThink native ad: rendered into the app's view by its renderer; once the prepared
 * view is attached it reports an impression, and a tap reports a click.
 */
public class NativeAd {
    private final CustomNativeAd content;
    private final ATAdInfo info;
    private ATNativeEventListener listener;

    NativeAd(CustomNativeAd content, String placementId) {
        this.content = content;
        this.info = new ATAdInfo(0, placementId, 1.0, UUID.randomUUID().toString());
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer renderer) {
        View view = renderer.createView(adView.getContext(), 0);
        adView.addView(view);
        renderer.renderAdView(view, content);
    }

    public void prepare(ATNativeAdView adView) {
        adView.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(adView, info);
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdImpressed(adView, info);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
