// Stand-in for Google Play services maps: the real one needs Google Play services and a maps key on a device.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
