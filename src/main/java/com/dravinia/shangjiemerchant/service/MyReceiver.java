/*
 * Receives JPush broadcasts, logging each action, and acts only on a received notification. For
 * that action, sound parses the notification's extra JSON; when its "sound" value is "music", it
 * posts a local "new order" notification and calls processCustomMessage. processCustomMessage
 * starts MyService to speak the alert text and, while MainActivity is in the foreground,
 * rebroadcasts the message inside the app through LocalBroadcastManager. Every failure inside
 * onReceive is caught and discarded, so a bad push ends handling quietly.
 */
package com.dravinia.shangjiemerchant.service;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.dravinia.shangjiemerchant.MainActivity;
import com.dravinia.shangjiemerchant.common.L;
import com.dravinia.shangjiemerchant.util.NotificationUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Tag passed to the L logger for every message from this receiver.
     */
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras can return null; the first bundle access then throws, and the empty catch
        // below ends handling without any effect.
        try {
            Bundle bundle = intent.getExtras();
            L.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            // The constant is on the left of equals, so an intent with a null action falls through
            // to the final else instead of throwing.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                L.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                L.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                L.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt gives 0 when the id is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                L.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                String message = bundle.getString("cn.jpush.android.ALERT");
                // This is the only branch that does more than log.
                sound(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                L.d(TAG, "[MyReceiver] 用户点击打开了通知");

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                L.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                L.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                L.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    private static String printBundle(Bundle bundle) {
        return null;
    }

    //send msg to MainActivity
    private void processCustomMessage(Context context, Bundle bundle) {
        // MyService is started whether or not the app is in the foreground, so the alert is spoken
        // in both cases.
        newPush(context, bundle);
        // The in-app broadcast goes out only while MainActivity reports itself in the foreground.
        if (MainActivity.isForeground) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Intent msgIntent = new Intent("shangjiemerchant.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            // extras are attached only when they parse to a non-empty JSON object; malformed JSON
            // leaves the broadcast with the message alone.
            if (!TextUtils.isEmpty(extras)) {
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (null != extraJson && extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }

            }
            // LocalBroadcastManager delivers only to receivers registered in this process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }

    private void sound(Context context, Bundle bundle) {
        String message = bundle.getString("cn.jpush.android.ALERT");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        // Without extras no notification is posted and MyService is not started.
        if (!TextUtils.isEmpty(extras)) {
            try {
                JSONObject extraJson = new JSONObject(extras);
                if (null != extraJson && extraJson.length() > 0) {
                    // getString throws JSONException when "sound" is missing; the catch below then
                    // skips the notification and the spoken alert.
                    String sound = extraJson.getString("sound");
                    // Only the exact value "music" counts as a new order; any other sound value is
                    // ignored.
                    if ("music".equals(sound)) {
                        NotificationUtils notificationUtils = new NotificationUtils(context);
                        notificationUtils.sendNotification("新订单通知", message);
                        processCustomMessage(context,bundle);
                    }
                }
            } catch (JSONException e) {

            }

        }
        Intent mIntent = new Intent(context, MainActivity.class);
        mIntent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, mIntent, 0);
    }

    private void newPush(Context context, Bundle bundle) {
        // Each push calls startService again, which hands the alert text to MyService's
        // onStartCommand under "message".
        context.startService(new Intent(context, MyService.class).putExtra("message", bundle.getString("cn.jpush.android.ALERT")));
    }
}
