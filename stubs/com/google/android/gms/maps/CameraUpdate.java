// Stand-in for Google Play services maps: the real one needs Google Play services and a maps key on a device.
// A camera move to a new target.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
