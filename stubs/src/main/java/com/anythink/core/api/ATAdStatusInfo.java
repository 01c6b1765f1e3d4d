package com.anythink.core.api;

/** Stand-in for AnyThink's ad status: whether an ad is ready or loading, and the best ad loaded. */
public class ATAdStatusInfo {
    private final boolean loading;
    private final boolean ready;
    private final ATAdInfo topAdInfo;

    public ATAdStatusInfo(boolean loading, boolean ready, ATAdInfo topAdInfo) {
        this.loading = loading;
        this.ready = ready;
        this.topAdInfo = topAdInfo;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isReady() {
        return ready;
    }

    public ATAdInfo getATTopAdInfo() {
        return topAdInfo;
    }
}
