package com.mediamain.android.adx.base;

/** Stand-in for a cached TuiA/Fox ad. */
public class FoxADXADBean {
}
