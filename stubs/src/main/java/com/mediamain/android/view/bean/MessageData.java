package com.mediamain.android.view.bean;

/** Stand-in for a message of a TuiA/Fox ad page. */
public class MessageData {
    private final String extParam;

    public MessageData(String extParam) { this.extParam = extParam; }

    public String getExtParam() { return extParam; }
}
