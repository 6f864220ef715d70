/*
 * initialize runs the push pre-init first. It then records the install time only when the stored
 * value is 0, so the first call's time is kept. Last, it starts the timer that counts from that
 * time.
 */
package com.mellera.wanning.sdk

import android.content.Context
import app.auth.credential.PrefsStore
import app.auth.credential.SdkInitializer
import app.push.PushHelper

/**
 * Starts the third-party SDKs after the agreement: the push SDK's pre-init now, the rest through
 * SdkInitializer's timer one hour after the install time kept here.
 */
object SdkBootstrap {

    fun initialize(context: Context) {
        start(context)
        val prefs = PrefsStore.getInstance()
        if (prefs.getLong(PrefsStore.INSTALL_TIME_KEY) == 0L) {
            prefs.putLong(PrefsStore.INSTALL_TIME_KEY, System.currentTimeMillis())
        }
        SdkInitializer.startInstallTimer(context)
    }

    /** The push SDK's pre-init, which must come before its init. */
    fun start(context: Context) {
        PushHelper.preInit(context)
    }
}
