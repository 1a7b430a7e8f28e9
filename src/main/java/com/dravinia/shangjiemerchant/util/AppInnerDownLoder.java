/*
 * Two static helpers for in-app updates: one reads the installed versionCode, the other hands an
 * APK URL to the system download service. That service then downloads in the background,
 * independent of the calling screen.
 */
package com.dravinia.shangjiemerchant.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

/**
 * 应用内更新：本地版本号和通过DownloadManager下载新安装包
 */
public final class AppInnerDownLoder {

    private AppInnerDownLoder() {
    }

    /** versionCode of the installed app, 0 if unknown. */
    public static int getLocalVersion(Context context) {
        try {
            // Looking up the app's own package normally cannot fail; the 0 fallback only satisfies
            // the checked exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Queues url with the system DownloadManager into the app's Download folder as appName.apk;
     * the finished download's notification opens the installer.
     */
    public static void downLoadApk(Context context, String url, String appName) {
        // url must parse to an http or https URI, otherwise the Request constructor throws
        // IllegalArgumentException.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(appName)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, appName + ".apk");
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once with a download id that is not kept here, so callers cannot
        // track or cancel the download.
        manager.enqueue(request);
    }
}
