/* Stand-in for the Baidu location SDK's BDAbstractLocationListener, written for this project: only the members the app calls. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
