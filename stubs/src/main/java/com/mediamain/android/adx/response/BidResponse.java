package com.mediamain.android.adx.response;

/** Stand-in for a TuiA/Fox bid answer. */
public class BidResponse {
}
