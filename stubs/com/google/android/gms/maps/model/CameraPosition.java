// Stand-in for Google Play services maps: the real one needs Google Play services and a maps key on a device.
// Where the camera looks; only the target is kept (there is no rendering).
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + "}";
    }
}
