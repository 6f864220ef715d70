/*
 * Drives PermissionUtil's location request on a Robolectric activity. ask() starts a request whose
 * callback appends each outcome as a string to answers. answer() plays the system's reply back
 * into the activity, using the request that Robolectric recorded. Each test asks, answers and then
 * asks again, so the order of the recorded strings shows how the second request was handled.
 */
package base.permissions.core

import android.Manifest
import android.content.pm.PackageManager
import com.mellera.wanning.base.PlainBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionUtilTest {

    private val location = Manifest.permission.ACCESS_FINE_LOCATION
    private val activity = Robolectric.buildActivity(PlainBaseActivity::class.java).setup().get()
    private val answers = mutableListOf<String>()

    private fun ask() {
        PermissionUtil.with(activity).permission(location).callback(object : PermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                answers.add("granted $permissions $all")
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                answers.add("denied $permissions $never")
            }
        })
    }

    private fun answer(result: Int) {
        // Robolectric keeps the request code and names of the activity's last requestPermissions
        // call; the assert proves that ask sent only the location permission.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(location), request.requestedPermissions.toList())
        // A grant is also recorded on the application, so hasPermission and the next ask see it;
        // the result array alone changes no permission state.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(location)
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(location), intArrayOf(result))
    }

    @Test
    fun aGrantReachesOnGrantedAndIsNotAskedAgain() {
        ask()
        answer(PackageManager.PERMISSION_GRANTED)
        ask()
        // The second ask is never answered, yet a second grant is recorded: with the permission
        // already held, the callback fires without a reply being played back.
        assertEquals(listOf("granted [$location] true", "granted [$location] true"), answers)
        assertEquals(true, PermissionUtil.hasPermission(activity, location))
    }

    @Test
    fun aDenialTellsWhetherTheSystemWillStillAsk() {
        // Rationale true at the first denial gives never false, and rationale false at the second
        // gives never true, as the expected list shows.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(location, true)
        ask()
        answer(PackageManager.PERMISSION_DENIED)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(location, false)
        ask()
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(listOf("denied [$location] false", "denied [$location] true"), answers)
    }
}
