package com.xlx.speech.voicereadsdk.bean;

/** Stand-in for an XLX voice ad request: the slot and the user. */
public class AdSlot {
    public final String resourceId;
    public final String userId;

    private AdSlot(String resourceId, String userId) {
        this.resourceId = resourceId;
        this.userId = userId;
    }

    public static class Builder {
        private String resourceId;
        private String userId;

        public Builder resourceId(String resourceId) { this.resourceId = resourceId; return this; }

        public Builder setUserId(String userId) { this.userId = userId; return this; }

        public AdSlot build() { return new AdSlot(resourceId, userId); }
    }
}
