/*
 * Returns the first supported ABI, the device's preferred one, and falls back to the older CPU_ABI
 * field when the list is empty.
 */
package app.device.info.check;

import android.os.Build;

public class ProcessorInfo {

    /**
     * The device's preferred ABI, e.g. "arm64-v8a" or "x86_64".
     */
    public static String getCpuAbi() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : Build.CPU_ABI;
    }
}
