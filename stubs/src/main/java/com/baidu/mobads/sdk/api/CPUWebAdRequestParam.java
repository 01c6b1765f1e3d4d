package com.baidu.mobads.sdk.api;

/** Stand-in for Baidu mobads' content-feed request parameters. */
public class CPUWebAdRequestParam {
    final String customUserId;
    final String subChannelId;

    private CPUWebAdRequestParam(String customUserId, String subChannelId) {
        this.customUserId = customUserId;
        this.subChannelId = subChannelId;
    }

    public static class Builder {
        private String customUserId;
        private String subChannelId;

        /**
         * Ignored here; the SDK applies it to landing-page text.
         */
        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public Builder setSubChannelId(String subChannelId) {
            this.subChannelId = subChannelId;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam(customUserId, subChannelId);
        }
    }
}
