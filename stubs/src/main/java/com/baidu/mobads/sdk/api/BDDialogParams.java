package com.baidu.mobads.sdk.api;

/** Stand-in for Baidu mobads' download dialog settings. */
public class BDDialogParams {
    private BDDialogParams() {
    }

    public static class Builder {
        public Builder setDlDialogType(int type) {
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams();
        }
    }
}
