// Stand-in for Google Play services maps: the real one needs Google Play services and a maps key on a device.
// Keeps the camera position and the my-location flag; nothing is drawn. Camera moves apply at once.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0));
    private boolean myLocationEnabled;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void animateCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.target);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
