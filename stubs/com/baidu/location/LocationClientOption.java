/* Stand-in for the Baidu location SDK's LocationClientOption, written for this project: only the members the app calls. */
package com.baidu.location;

/**
 * How the real service would locate. The stand-in device has one given position, so none of
 * these change what it delivers.
 */
public class LocationClientOption {

    public void setLocationMode(LocationMode locationMode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setLocationNotify(boolean locationNotify) {
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
    }

    public void setEnableSimulateGps(boolean enableSimulateGps) {
    }

    public enum LocationMode {
        Hight_Accuracy
    }
}
