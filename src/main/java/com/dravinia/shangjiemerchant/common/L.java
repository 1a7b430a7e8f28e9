/*
 * Every logging call checks one shared switch before writing. e and json use the configurable
 * global tag, while d and w take a tag on each call.
 */
package com.dravinia.shangjiemerchant.common;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Log helper: writes through android.util.Log only while the switch in getConfig() is on.
 */
public final class L {

    /**
     * There is a single static config, so a setter call changes behaviour for every caller at
     * once.
     */
    private static final Config CONFIG = new Config();

    private L() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void e(Object msg) {
        if (CONFIG.logSwitch) Log.e(CONFIG.globalTag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (CONFIG.logSwitch) Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (CONFIG.logSwitch) Log.w(tag, String.valueOf(msg));
    }

    /**
     * Logs a JSON object or array indented; any other text is logged as it is.
     */
    public static void json(String json) {
        if (!CONFIG.logSwitch) return;
        String msg = json;
        try {
            // Input that starts with "[" after trimming is parsed as an array and anything else as
            // an object, then printed with a four-space indent. A failed parse, or a null
            // argument, falls to the catch, so null is logged as the text "null".
            msg = json.trim().startsWith("[") ? new JSONArray(json).toString(4) : new JSONObject(json).toString(4);
        } catch (Exception e) {
            // not JSON
        }
        Log.d(CONFIG.globalTag, String.valueOf(msg));
    }

    public static class Config {
        private boolean logSwitch = true;
        private String globalTag = "L";

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setGlobalTag(String globalTag) {
            this.globalTag = globalTag;
            return this;
        }
    }
}
