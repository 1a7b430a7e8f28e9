/* Stand-in for the Baidu location SDK's BDLocation, written for this project: only the members the app calls. */
package com.baidu.location;

/**
 * A position fix.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
