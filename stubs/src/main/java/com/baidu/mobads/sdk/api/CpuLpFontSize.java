package com.baidu.mobads.sdk.api;

/** Stand-in for Baidu mobads' landing-page font sizes. */
public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE
}
