/*
 * Attaches an IntegrateWebViewBroadcast receiver for two mediamain actions to a WebView's context
 * and detaches it later; callers keep the returned receiver and pass it back, with the same
 * WebView, to unregisterBroadcast.
 */
package com.android.webview;

import android.content.IntentFilter;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.mediamain.android.view.webview.broadcast.IntegrateWebViewBroadcast;

public class WebViewBroadcasts {

    public static IntegrateWebViewBroadcast registerBroadcast(@NonNull WebView webView) {
        IntegrateWebViewBroadcast integrateWebViewBroadcast = new IntegrateWebViewBroadcast(webView);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.mediamain.limited");
        filter.addAction("com.mediamain.installed");
        webView.getContext().registerReceiver(integrateWebViewBroadcast, filter);
        return integrateWebViewBroadcast;
    }

    public static void unregisterBroadcast(@NonNull WebView webView, IntegrateWebViewBroadcast integrateWebViewBroadcast) {
        // A null receiver is skipped, so calling this without a prior registration does nothing.
        if (integrateWebViewBroadcast != null)
            webView.getContext().unregisterReceiver(integrateWebViewBroadcast);
    }
}
