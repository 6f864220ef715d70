/*
 * Checks that an EventMessage survives a trip through its own JSON form, including eventTime,
 * which is not passed in but read back from the sent message. It also checks that fromJson returns
 * null instead of throwing on text that is not JSON.
 */
package app.push.message2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventMessageTest {
    @Test
    fun jsonRoundTripKeepsEveryField() {
        val sent = EventMessage(4097, "com.example", "g1", "t1", "push_show", "p", "s", "d")
        val back = EventMessage.fromJson(sent.toJson())
        assertEquals(
            listOf(4097, "com.example", "g1", "t1", "push_show", "p", "s", "d", sent.eventTime),
            listOf(back.type, back.appPackage, back.globalId, back.taskId, back.eventId, back.property,
                back.statisticsExtra, back.dataExtra, back.eventTime))
    }

    @Test
    fun textThatIsNoJsonGivesNull() = assertNull(EventMessage.fromJson("not json"))
}
