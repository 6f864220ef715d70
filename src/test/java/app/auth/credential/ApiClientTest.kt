/*
 * Runs ApiClient and ResponseCallback against a local BackendServer and checks what they store,
 * post and log. The test instance subscribes itself to the default EventBus, so an ActiveEvent
 * posted from any thread lands in a blocking queue. install triggers a registration and waits for
 * that event. The failure cases point ApiClient.baseUrl at a port that was just freed, so
 * connections are refused.
 */
package app.auth.credential

import app.auth.credential.report.ResponseCallback
import app.config.GlobalConfig
import app.event.ActiveEvent
import example.backend.api.BackendServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * A blocking queue, because the event may be posted from another thread while the test waits
     * in poll.
     */
    private val events = LinkedBlockingQueue<ActiveEvent>()
    private lateinit var server: BackendServer

    @Subscribe
    fun onActive(event: ActiveEvent) {
        events.add(event)
    }

    @Before
    fun setUp() {
        PrefsStore.init(RuntimeEnvironment.getApplication())
        server = BackendServer.startForApp()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    private fun install(): ActiveEvent {
        // The 2 comes back in the posted event, which the assertions compare as ActiveEvent(true,
        // 2) or ActiveEvent(false, 2).
        ResponseCallback.setInstall(RuntimeEnvironment.getApplication(), 2)
        // poll gives null after ten seconds, and !! turns a missing event into a failure.
        return events.poll(10, TimeUnit.SECONDS)!!
    }

    @Test
    fun installStoresTheDeviceIdsAndPostsActiveEvent() {
        assertEquals(ActiveEvent(true, 2), install())
        val deviceId = SettingsStore.getDeviceId()
        assertTrue(deviceId.length == 32 && SettingsStore.getIncId().isNotEmpty())
        assertTrue(SettingsStore.getIsShowAd())
        assertFalse(SettingsStore.getIsCheckFlag())
        // A second registration keeps the device's ids.
        install()
        assertEquals(deviceId, SettingsStore.getDeviceId())
    }

    @Test
    fun everyAdSwitchReadsTheStoredAdStatus() {
        // Starts from false, so the three switches can only read true if the install stored an ad
        // status that turns them on.
        GlobalConfig.isShowAd = false
        install()
        assertTrue(GlobalConfig.isAdOpen() && GlobalConfig.isAdEnabled() && GlobalConfig.isCpEnabled())
    }

    @Test
    fun refusedServerPostsInactiveEvent() {
        // Binding port 0 picks a free port, and use closes it at once, so nothing is listening
        // there.
        val port = ServerSocket(0).use { it.localPort }
        ApiClient.baseUrl = "http://127.0.0.1:$port"
        assertEquals(ActiveEvent(false, 2), install())
    }

    @Test
    fun failedCallsReachOnError() {
        val errors = LinkedBlockingQueue<String>()
        // Each callback puts its own name on the error queue, so the test can tell which call
        // failed.
        fun callback(name: String) = object : HttpHelper.ResponseCallback {
            override fun onSuccess(data: Any?) {}
            override fun onError() { errors.add(name) }
        }
        // The config fetch against a refused port, the labels against a 404 page.
        ApiClient.baseUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}"
        ApiClient().fetchDeviceConfig("{}", callback("cfg"))
        assertEquals("cfg", errors.poll(10, TimeUnit.SECONDS))
        ApiClient.baseUrl = server.baseUrl + "/missing"
        ApiClient().fetchProblemLabels("{}", callback("labels"))
        assertEquals("labels", errors.poll(10, TimeUnit.SECONDS))
    }

    @Test
    fun adEventIsKeptInTheServerLog() {
        // The report is sent without waiting, so the loop checks the server's log every 50 ms for
        // up to ten seconds.
        ResponseCallback.reportAdEvent(0, "GroMore", "rit-1", "unit-7", "cp", "12.5", "iapp")
        val deadline = System.currentTimeMillis() + 10_000
        while (server.logs.none { it.get("adUnitId")?.asString == "unit-7" } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        // first throws if the entry never arrived, which fails the test.
        val log = server.logs.first { it.get("adUnitId")?.asString == "unit-7" }
        // The first argument is logged as event, and the ecpm keeps its string form "12.5".
        assertEquals(0, log.get("event").asInt)
        assertEquals("12.5", log.get("ecpm").asString)
    }
}
