/*
 * Checks that Robolectric starts the manifest's App, setting both of its instance fields. It also
 * checks that BaseActivity sets its layout before calling initView.
 */
package com.mellera.wanning.base

import app.auth.credential.SettingsStore
import com.mellera.wanning.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun theManifestAppIsStartedAndOpensTheSettingsStore() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.instance)
        assertSame(app, App.application)
        SettingsStore.setDeviceId("dev-7")
        // setDeviceId stores the value in the app_settings preferences file, under the key held in
        // SettingsStore.deviceId.
        assertEquals("dev-7", app.getSharedPreferences("app_settings", 0).getString(SettingsStore.deviceId, null))
    }

    @Test
    fun theLayoutIsSetBeforeInitViewRuns() {
        val activity = Robolectric.buildActivity(PlainBaseActivity::class.java).setup().get()
        // Non-null only if contentViewId's layout was set before initView looked up its view.
        assertNotNull(activity.viewFoundInInitView)
    }
}
