/*
 * Exposes the app-defined permission string as a constant, nested like Android's
 * Manifest.permission.
 */
package com.dravinia.shangjiemerchant;

public final class Manifest {

    public final static class permission {

        // 极光推送权限
        public static final String JPUSH_MESSAGE =
                "com.dravinia.shangjiemerchant.permission.JPUSH_MESSAGE";

    }
}
