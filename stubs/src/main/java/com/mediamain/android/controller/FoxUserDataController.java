package com.mediamain.android.controller;

/** Stand-in for the TuiA/Fox SDK's user data switches: the consent and the OAID. */
public class FoxUserDataController {
    private static final FoxUserDataController INSTANCE = new FoxUserDataController();
    private boolean userAgree;
    private String oaid;

    public static FoxUserDataController getInstance() { return INSTANCE; }

    public void setUserAgree(boolean agree) { userAgree = agree; }

    public void setOaid(String oaid) { this.oaid = oaid; }
}
