// Stand-in for the Baidu ad SDK's landing page font sizes.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
