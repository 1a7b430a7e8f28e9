/*
 * Reads a packaged asset fully into a string by copying it through an 8 KB buffer into memory.
 */
package com.dravinia.shangjiemerchant.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件读取
 */
public final class FileIOUtils {

    private FileIOUtils() {
    }

    /** The whole asset fileName as UTF-8 text, or null when it cannot be read. */
    public static String getJson(Context context, String fileName) {
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 only at end of stream; a short read just copies fewer bytes, so any
            // chunk size works.
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            // is stays null when open fails, so only an opened stream is closed. Close errors are
            // ignored because the result is already decided.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
