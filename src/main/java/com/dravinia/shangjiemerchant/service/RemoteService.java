/*
 * A Service with no behaviour besides onBind, which returns null, so a binding client is given no
 * IBinder to call.
 */
package com.dravinia.shangjiemerchant.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * 功能：远程
 */
public class RemoteService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }
}
