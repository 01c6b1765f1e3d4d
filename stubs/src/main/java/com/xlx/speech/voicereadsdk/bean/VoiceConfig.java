package com.xlx.speech.voicereadsdk.bean;

/** Stand-in for the XLX voice ad SDK's configuration: the media id and secret. */
public class VoiceConfig {
    public final String appId;

    private VoiceConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) { this.appId = appId; return this; }

        public Builder appSecret(String appSecret) { return this; }

        public Builder debug(boolean debug) { return this; }

        public VoiceConfig build() { return new VoiceConfig(appId); }
    }
}
