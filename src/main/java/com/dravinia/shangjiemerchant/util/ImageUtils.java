/*
 * Saves a bitmap as a time-named JPEG in app-specific storage, falling back to internal storage
 * when the external directory is unavailable.
 */
package com.dravinia.shangjiemerchant.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Writes bitmap as a JPEG into the app's Pictures folder (no storage permission needed) and
     * returns the file's absolute path, or null when it could not be written.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available, so a same-named
        // folder under the internal files directory is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Two saves in the same millisecond get the same name, and the later one overwrites the
        // earlier.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG quality 90 on a scale of 0 to 100; JPEG stores no alpha channel, so
            // transparency is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
