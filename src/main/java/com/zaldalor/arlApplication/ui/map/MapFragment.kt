/*
 * Shows a Google map and, when the user taps btnMoveToMe, centres the camera on one fresh device
 * location. Each tap first passes a Dexter permission check. requestLocation then rebuilds the
 * fused location client, the callback and the request, and asks the settings client whether the
 * request can be met. A passing check starts updates at once. A resolvable failure opens the
 * system settings dialog, and its result comes back into onActivityResult, where updates start.
 * The first usable fix moves the camera and stops updates.
 */
package com.zaldalor.arlApplication.ui.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.bus.ActivityResultBus
import com.zaldalor.arlApplication.bus.event.ActivityResultEvent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.squareup.otto.Subscribe

class MapFragment : Fragment(), OnMapReadyCallback {
    /**
     * Null until onMapReady runs; every map call here goes through ?. so a fix that arrives
     * earlier moves nothing.
     */
    private var mMap: GoogleMap? = null
    /**
     * Rebuilt by createLocationRequest on each tap; initRequestLocation needs it to be non-null.
     */
    private var mLocationRequest: LocationRequest? = null

    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Replaced on each tap; stopLocationUpdates removes whichever callback is stored here, so the
     * old one has to be removed before this field is overwritten.
     */
    private var mLocationCallback: LocationCallback? = null

    /**
     * Request code passed to startResolutionForResult and matched in onActivityResult; both sides
     * read this one field.
     */
    val REQUEST_LOCATION = 0x1102

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstances(savedInstanceState)
    }

    private fun initInstances(savedInstanceState: Bundle?) {
        // The map sits in a child fragment of this layout, so it is found through
        // childFragmentManager; if the id holds another type, the safe cast leaves the map unset.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.googleMap) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        // Permissions are checked again on every tap, so one revoked between taps stops the
        // location flow.
        requireView().findViewById<AppCompatImageView>(R.id.btnMoveToMe).setOnClickListener {
            Dexter.withActivity(activity)
                .withPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        // Location is requested only when all three permissions are granted; if
                        // any one is denied, storage included, the tap has no effect.
                        if (report?.areAllPermissionsGranted() == true) {
                            requestLocation()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        // Asks again without a rationale, so the next answer ends the tap.
                        token?.continuePermissionRequest()
                    }
                })
                .check()
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap
        // The built-in my-location button is hidden, and btnMoveToMe is used in its place.
        mMap?.uiSettings?.isMyLocationButtonEnabled = false
    }

    /**
     * Order matters: createLocationRequest must run before initRequestLocation, which dereferences
     * mLocationRequest with !!. The client and callback must exist before updates start. Each tap
     * stops the previous tap's updates, then builds all four afresh.
     */
    fun requestLocation() {
        stopLocationUpdates()
        initFusedLocationClient()
        initLocationCallback()
        createLocationRequest()
        initRequestLocation()
    }

    private fun initLocationCallback() {
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                locationResult?.let {
                    // Use the first fix that has both coordinates set
                    for (location in it.locations) {
                        // A fix with latitude or longitude of exactly 0.0 is skipped; for example
                        // (13.7, 0.0) is passed over, and the loop tries the next location in the
                        // batch.
                        if (location.latitude != 0.0 && location.longitude != 0.0) {
                            // The my-location layer is turned on only after a fix is accepted,
                            // which is after the permission check has passed.
                            mMap?.isMyLocationEnabled = true
                            moveCamera(location)
                            // Stopping here means each tap moves the camera at most once; the
                            // return skips the rest of the batch.
                            stopLocationUpdates()
                            return
                        }
                    }
                }
            }
        }
    }

    private fun moveCamera(location: Location?) {
        // newLatLng changes only the camera target, so the animation keeps the current zoom.
        if (location != null) {
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )
            )
        }
    }

    @SuppressLint("MissingPermission")
    private fun initFusedLocationClient() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    private fun stopLocationUpdates() {
        // Before the first tap, both client and callback are null and this call does nothing.
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Reads the stored request and callback when it runs; when called from onActivityResult,
        // these are still the ones built on the tap that opened the settings dialog.
        mFusedLocationClient?.requestLocationUpdates(mLocationRequest, mLocationCallback, null)
    }

    private fun initRequestLocation() {
        // Checks whether the device settings can serve mLocationRequest's high-accuracy priority
        // before any updates start.
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest!!)
        val client = LocationServices.getSettingsClient(requireActivity())
        client.checkLocationSettings(builder.build())
            .addOnSuccessListener(requireActivity(), object : OnSuccessListener<LocationSettingsResponse?> {
                override fun onSuccess(p0: LocationSettingsResponse?) {
                    startLocationUpdates()
                }
            })
            .addOnFailureListener(requireActivity(), object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    val statusCode = (e as ApiException).statusCode
                    when (statusCode) {
                        // Only RESOLUTION_REQUIRED is handled; any other status code leaves
                        // updates unstarted.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            // The dialog is started on the activity, so its result is delivered to
                            // the activity's onActivityResult.
                            try {
                                (e as ResolvableApiException).startResolutionForResult(
                                    requireActivity(),
                                    REQUEST_LOCATION
                                )
                            } catch (sendEx: IntentSender.SendIntentException) {
                            }
                        }
                    }
                }
            })
    }

    /**
     * Called by the framework and by onActivityResultReceived; only REQUEST_LOCATION with
     * RESULT_OK starts updates, so a cancelled dialog leaves them off until the next tap.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_LOCATION -> {
                if (resultCode == Activity.RESULT_OK) {
                    startLocationUpdates()
                }
            }
        }
    }

    private fun createLocationRequest() {
        mLocationRequest = LocationRequest()
        // Values are in milliseconds: a fix every 30 s, never more often than every 15 s; the
        // callback stops updates after the first usable fix, so later intervals only matter while
        // fixes are being skipped.
        mLocationRequest?.interval = 30000
        mLocationRequest?.fastestInterval = 15000
        mLocationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

    }

    /**
     * Otto calls this for each ActivityResultEvent posted while the fragment is registered,
     * between onStart and onStop, and replays it into onActivityResult.
     */
    @Subscribe
    fun onActivityResultReceived(event: ActivityResultEvent) {
        onActivityResult(event.requestCode, event.resultCode, event.data)
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so events posted while the fragment is stopped are not
        // seen here.
        ActivityResultBus.instance.register(this)

    }

    override fun onStop() {
        super.onStop()
        ActivityResultBus.instance.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops updates so the callback cannot move the map of a view being torn down.
        stopLocationUpdates()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         *
         * @return A new instance of fragment MapFragment.
         */
        @JvmStatic
        fun newInstance(): MapFragment {
            // The arguments Bundle is empty; onCreate reads arguments but takes nothing from them.
            val fragment =
                MapFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


}
