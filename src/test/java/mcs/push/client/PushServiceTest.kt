/*
 * Drives the push client through PushApi under Robolectric and reads back two kinds of output: the
 * callback lines kept by RecordingCallback and the service intents captured by the shadow
 * application. Each test checks one path: no vendor push service, the init command, refusal of
 * repeated calls, and callbacks fired after the client's context is cleared.
 */
package mcs.push.client

import app.push.api.PushApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.callback.PushCallback

/** Records what the client reports, one line per call. */
class RecordingCallback : PushCallback {
    /**
     * Register lines keep the code, appId and pushToken, while the other callbacks keep only the
     * code. Tests compare the whole list, so both the order and the number of callbacks matter.
     */
    val calls = mutableListOf<String>()
    override fun onRegister(code: Int, appId: String?, pushToken: String?, expireTime: String?) { calls += "register $code $appId $pushToken" }
    override fun onUnregister(code: Int, appId: String?, pushToken: String?, expireTime: String?) { calls += "unregister $code" }
    override fun onSetPushTime(code: Int, pushTime: Int) { calls += "pushTime $code" }
    override fun onSetAccept(code: Int, accept: Int) { calls += "accept $code" }
    override fun onSetTags(code: Int, message: String?, tags: String?) { calls += "tags $code" }
    override fun onGetAlias(code: Int, alias: String?) { calls += "alias $code" }
}

@RunWith(RobolectricTestRunner::class)
class PushServiceTest {
    /**
     * JUnit makes a new test instance per test method, so each test starts with a fresh, empty
     * listener.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val listener = RecordingCallback()

    @Before
    fun setUp() = PushApi.enableDebug(app, true)

    @Test
    fun registerWithoutVendorServiceAnswersNotSupported() {
        // With no vendor push service in the Robolectric app, the test expects isSupportPush to be
        // false and one onUnregister with -2 rather than an onRegister. It also expects no service
        // to be started.
        PushApi.registerWithExtras(app, "key", "secret", listener)
        assertFalse(PushApi.isSupportPush(app))
        assertEquals(listOf("unregister -2"), listener.calls)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun initSendsTheRegisterCommand() {
        PushApi.initDefault()
        // Only the type extra is checked; because 0 is the default for a missing extra, a service
        // started without the extra also fails the test.
        assertEquals(12289, shadowOf(app).nextStartedService.getIntExtra("type", 0))
    }

    @Test
    fun thirdCallOfOneTypeWithinASecondIsRefused() {
        PushApi.registerApp(app, "key", "secret", null, listener)
        PushApi.getPushSwitchStatus()
        PushApi.getPushSwitchStatus()
        // The refusal arrives through onRegister with code -2, api_call_too_frequently in the
        // appId slot and the package name in the pushToken slot. Only one call is refused.
        assertEquals(listOf("register -2 api_call_too_frequently ${app.packageName}"), listener.calls)
        // Each nextStartedService call takes one captured intent. The first carries type 12290 and
        // the package, the second exists, and a third read gives null, so exactly two commands
        // went out.
        val sent = shadowOf(app).nextStartedService
        assertNotNull(sent)
        assertEquals(12290, sent.getIntExtra("type", 0))
        assertEquals(app.packageName, sent.getStringExtra("appPackage"))
        assertNotNull(shadowOf(app).nextStartedService)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun withoutContextTheNewCallbacksHearMinusTwo() {
        val codes = mutableListOf<Int>()
        PushApi.setRegisterListener(listener)
        // Once appContext is cleared, the test expects two -2 values, from the register callback's
        // action and the switch callback, plus a single onSetTags -2 on the listener set before
        // the clear.
        PushService.getInstance().appContext = null
        PushApi.setRegisterCallback { action, _ -> codes += action }
        PushApi.setSwitchCallback { code -> codes += code }
        PushApi.getPushSwitchStatus()
        assertEquals(listOf(-2, -2), codes)
        assertEquals(listOf("tags -2"), listener.calls)
    }
}
