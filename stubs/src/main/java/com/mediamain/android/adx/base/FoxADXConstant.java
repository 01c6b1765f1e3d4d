package com.mediamain.android.adx.base;

/** Stand-in for the TuiA/Fox SDK's constants. */
public final class FoxADXConstant {
    public enum CURRENCY { RMB, USD }

    private FoxADXConstant() {
    }
}
