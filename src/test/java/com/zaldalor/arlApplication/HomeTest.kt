/*
 * Robolectric tests of the home screen reached from the main menu: its bottom tabs, centring the
 * map on a location fix, asking again for permissions after a denial, and opening location
 * settings when GPS is off. Each test builds the activity through openMenu, taps real views, runs
 * the main looper, and checks the map camera or the fragment in the content container.
 */
package com.zaldalor.arlApplication

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.karumi.dexter.DexterActivity
import com.zaldalor.arlApplication.ui.map.MapFragment
import com.zaldalor.arlApplication.ui.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    /** With the three permissions granted, Dexter reports them at once and starts no DexterActivity. */
    private fun openHome(): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION)
        val activity = openMenu()
        activity.click(R.id.buttonMenuMain)
        // Fails here if the menu button did not reach the home destination, so later failures
        // point at the home screen itself.
        assertEquals(R.id.mainFragment, activity.screen())
        return activity
    }

    /**
     * Walks from the nav host to its current destination fragment, then to whatever fills
     * contentContainer; the !! steps throw if there is no nav host or destination, while an empty
     * container gives null.
     */
    private fun MainActivity.content(): Fragment? = supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!
        .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.contentContainer)

    private fun MainActivity.map(): GoogleMap {
        var map: GoogleMap? = null
        (content()!!.childFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment).getMapAsync { map = it }
        idle()
        return map!!
    }

    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun tabsShowMapMessageAndSettings() {
        val activity = openHome()
        // The five labels must appear in exactly this order; a hidden or empty label drops out and
        // fails the match.
        assertEquals(listOf("Home", "Schedule", "Promotion", "Notifications", "Other"),
            activity.findViewById<BottomNavigationView>(R.id.navigation).shownTexts())
        assertTrue(activity.content() is MapFragment)
        activity.click(R.id.navigation_schedule)
        assertEquals("Schedule", activity.findViewById<TextView>(R.id.message).text.toString())
        activity.click(R.id.navigation_other)
        assertTrue(activity.content() is SettingFragment)
        activity.click(R.id.navigation_home)
        assertTrue(activity.content() is MapFragment)
    }

    @Test
    fun moveToMeCentresOnTheFirstFixThenStops() {
        val activity = openHome()
        val locations = shadowOf(activity.getSystemService(LocationManager::class.java))
        // A second tap before any fix replaces the first tap's request.
        activity.click(R.id.btnMoveToMe)
        activity.click(R.id.btnMoveToMe)
        locations.simulateLocation(fix(13.75, 100.53))
        idle()
        // Two taps, then one fix: the camera lands exactly on that fix's point.
        assertEquals(LatLng(13.75, 100.53), activity.map().cameraPosition.target)
        // A later fix comes after the request's 30 s interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        locations.simulateLocation(fix(13.69, 100.75))
        idle()
        // The camera stays on the first point, so the later fix was not applied.
        assertEquals(LatLng(13.75, 100.53), activity.map().cameraPosition.target)
    }

    @Test
    fun aTapAfterADenialAsksForThePermissionsAgain() {
        // openMenu rather than openHome, so nothing is granted and the tap has to go through
        // Dexter's request.
        val activity = openMenu()
        activity.click(R.id.buttonMenuMain)
        val permissions = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION)
        // A rationale flag set for each permission makes the platform report it as refused before.
        permissions.forEach { shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        activity.click(R.id.btnMoveToMe)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Dexter asks through its own activity; the intent it started is used here to build that
        // activity and read its request.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, app.nextStartedActivity).setup().get()
        val asked = shadowOf(dexter).lastRequestedPermission
        assertEquals(permissions.toSet(), asked.requestedPermissions.toSet())

        app.grantPermissions(*permissions)
        // Three GRANTED results, one per requested permission, answer the request under its own
        // code.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(3) { PERMISSION_GRANTED })
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(fix(13.75, 100.53))
        idle()
        assertEquals(LatLng(13.75, 100.53), activity.map().cameraPosition.target)
    }

    @Test
    fun locationOffOpensSettingsAndTheirResultStartsUpdates() {
        val activity = openHome()
        val locations = shadowOf(activity.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        activity.click(R.id.btnMoveToMe)
        // With GPS off, the tap must start an IntentSender request carrying the map's
        // REQUEST_LOCATION code.
        val request = shadowOf(activity).lastIntentSenderRequest
        assertEquals((activity.content() as MapFragment).REQUEST_LOCATION, request.requestCode)

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(fix(13.75, 100.53))
        // GPS is back on and a fix is recorded before RESULT_OK comes back under the same code;
        // the camera then has to reach that fix.
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
        idle()
        assertEquals(LatLng(13.75, 100.53), activity.map().cameraPosition.target)
    }
}
