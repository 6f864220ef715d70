/*
 * Throttles clicks with two independent gates, primary and secondary, each keeping its own
 * last-call time in this singleton. A call passes only if at least 1000 ms have elapsed since the
 * previous call to the same gate.
 */
package app.auth.credential

import android.util.Log

/**
 * 工具类，防止用户快速重复点击的。让频繁使用的按钮有间隔时间。
 */
object AntiRepeatClickUtils {

    // 最近一次的点击时间
    private var lastSecondaryClickTime = 0L

    // 最近一次的点击时间
    private var lastClickTime = 0L

    private const val CLICK_INTERVAL_MS = 1000

    private const val SECONDARY_CLICK_INTERVAL_MS = 1000

    /**
     * 获取是否被允许
     *
     * @return true 允许，false 不允许。
     */
    fun allowClick():Boolean {
        val currentTimeMillis = System.currentTimeMillis();
        val flag: Boolean = (currentTimeMillis - lastClickTime) >= CLICK_INTERVAL_MS
        // Stored even when the click is refused, so tapping every 500 ms keeps being refused until
        // a full second passes without a call.
        lastClickTime = currentTimeMillis
        Log.e("AntiRepeatClickUtils", " flag=$flag")
        return flag
    }

    /**
     * 获取是否被允许
     *
     * @return true 允许，false 不允许。
     */
    fun allowSecondaryClick():Boolean {
        val currentTimeMillis = System.currentTimeMillis();
        val flag: Boolean = (currentTimeMillis - lastSecondaryClickTime) >= SECONDARY_CLICK_INTERVAL_MS
        lastSecondaryClickTime = currentTimeMillis
        Log.e("AntiRepeatClickUtils", " flag=$flag")
        return flag
    }

}
