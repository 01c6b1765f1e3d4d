package com.mediamain.android.adx.view.icon;

import android.content.Context;
import android.view.View;
import com.mediamain.android.adx.base.FoxADXConstant;
import com.mediamain.android.view.bean.MessageData;

/** Stand-in for a loaded TuiA/Fox icon ad: its view, its price, and its interaction callbacks. */
public class FoxADXIconAd {
    private final FoxADXIconView view;
    private final int ecpm;
    private LoadAdInteractionListener listener;

    FoxADXIconAd(Context context, int ecpm) {
        this.view = new FoxADXIconView(context);
        this.ecpm = ecpm;
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick();
        });
    }

    public View getView() { return view; }

    public int getECPM() { return ecpm; }

    public void setWinPrice(String sdkName, int price, FoxADXConstant.CURRENCY currency) {
    }

    public void setLoadAdInteractionListener(LoadAdInteractionListener listener) {
        this.listener = listener;
        listener.onAdLoadSuccess();
        listener.onAdExposure();
    }

    public interface LoadAdInteractionListener {
        void onAdLoadSuccess();

        void onAdLoadFailed();

        void onAdExposure();

        void onAdClick();

        void onAdCloseClick();

        void onAdActivityClose(String closeInfo);

        void onAdMessage(MessageData messageData);
    }
}
