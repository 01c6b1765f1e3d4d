package com.mediamain.android.adx.view.icon;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/** Stand-in for the TuiA/Fox icon ad's view: a plain tile; its close and ad marks can be hidden. */
public class FoxADXIconView extends TextView {
    public FoxADXIconView(Context context) {
        super(context);
        setText("AD");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(255, 152, 0));
    }

    public void setCloseView(int visibility) {
    }

    public void setAdView(int visibility) {
    }

    public void destroy() {
        setVisibility(View.GONE);
    }
}
