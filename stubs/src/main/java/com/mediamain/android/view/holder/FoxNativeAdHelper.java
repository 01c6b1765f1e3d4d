package com.mediamain.android.view.holder;

import com.mediamain.android.adx.view.icon.FoxADXIconHolder;

/** Stand-in for the TuiA/Fox SDK's ad helpers. */
public final class FoxNativeAdHelper {
    private FoxNativeAdHelper() {
    }

    public static FoxADXIconHolder getADXIconHolder() {
        return new FoxADXIconHolder();
    }
}
