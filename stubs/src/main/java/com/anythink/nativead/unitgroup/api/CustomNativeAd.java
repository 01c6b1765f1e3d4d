package com.anythink.nativead.unitgroup.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Stand-in for AnyThink's native ad content: an express ad whose media view is a plain labelled tile. */
public class CustomNativeAd {
    private final View mediaView;

    public CustomNativeAd(Context context) {
        TextView tile = new TextView(context);
        tile.setText("AD");
        tile.setGravity(Gravity.CENTER);
        tile.setTextColor(Color.WHITE);
        tile.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        tile.setMinHeight(120);
        mediaView = tile;
    }

    public boolean isNativeExpress() {
        return true;
    }

    public View getAdMediaView() {
        return mediaView;
    }
}
