/*
 * Extends WebChromeClient to forward page-load progress and title changes to an optional
 * WebViewListener after the default handling. When the platform gives no video poster, it supplies
 * a bundled drawable instead. Console messages get only the default handling.
 */
package com.android.webchrome;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import appcontext.AppContextHolder;
import com.android.webclient.WebViewListener;
import com.mediamain.android.R;

public class ChromeClientAdapter extends WebChromeClient {

    public final WebViewListener listener;

    public ChromeClientAdapter(WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {

        // If fetching the context or decoding the resource throws, it falls back to the platform
        // poster, which may be null.
        try {
            if (super.getDefaultVideoPoster() == null) {
                return BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.fox_icon_video);
            } else {
                return super.getDefaultVideoPoster();
            }
        } catch (Exception e) {
            return super.getDefaultVideoPoster();
        }

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // When listener is null, these callbacks are handled by the base class alone.
        if (listener != null) {
            listener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (listener != null) {
            listener.onReceivedTitle(view, title);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage); //是否拦截控制台日志查看
    }
}
