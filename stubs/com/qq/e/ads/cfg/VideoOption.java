// Stand-in for the GDT ad SDK's video options (the placeholder ads have no video).
package com.qq.e.ads.cfg;

public final class VideoOption {
    private VideoOption() {
    }

    public static final class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
