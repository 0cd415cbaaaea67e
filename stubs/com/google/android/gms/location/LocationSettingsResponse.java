// Stand-in for Google Play services fused location: the real one needs Google Play services on a device.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    public LocationSettingsResponse() {
    }
}
