// Stand-in for Google Play services fused location: the real one needs Google Play services on a device.
// What a caller asks of location updates: intervals in milliseconds and a priority.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private int priority = 102;

    public LocationRequest() {
    }

    public void setInterval(long millis) {
        interval = millis;
    }

    public long getInterval() {
        return interval;
    }

    public void setFastestInterval(long millis) {
        fastestInterval = millis;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
