// Stand-in for the Baidu ad SDK's content feed request (the placeholder feed does not read it).
package com.baidu.mobads.sdk.api;

public final class CPUWebAdRequestParam {
    private CPUWebAdRequestParam() {
    }

    public static final class Builder {
        /**
         * In this stub, every setter ignores its argument and build() carries none of them, unlike
         * the SDK builder.
         */
        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder setLpDarkMode(boolean darkMode) {
            return this;
        }

        public Builder setCityIfLocalChannel(String city) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public Builder addExtra(String key, String value) {
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam();
        }
    }
}
