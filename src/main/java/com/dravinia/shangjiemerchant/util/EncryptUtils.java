/*
 * Turns a string into its MD5 digest written as hex, two characters per byte, high nibble first.
 */
package com.dravinia.shangjiemerchant.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密相关
 */
public final class EncryptUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private EncryptUtils() {
    }

    /** MD5 of the UTF-8 bytes of data as 32 upper-case hex digits. */
    public static String encryptMD5ToString(String data) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(data.getBytes(Charset.forName("UTF-8")));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
        char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            // The shift keeps the sign of negative bytes, so the 0x0F mask is needed: byte 0xA5 is
            // -91, -91 >> 4 is -6, and -6 & 0x0F is 10, giving 'A'.
            out[i * 2] = HEX[(digest[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[digest[i] & 0x0F];
        }
        return new String(out);
    }
}
