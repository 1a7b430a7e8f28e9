/*
 * Speaks push alert texts aloud with Android's TextToSpeech. Text arrives through onStartCommand
 * in the "message" extra; until the engine's onInit callback sets ready, only the latest text is
 * kept in waiting, and onInit sets the Chinese locale and speaks it.
 */
package com.dravinia.shangjiemerchant.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;

import java.util.Locale;

public class MyService extends Service {
    private TextToSpeech tts;
    private boolean ready;
    /**
     * Holds one text only: a second message arriving before onInit replaces the first, which is
     * never spoken.
     */
    private String waiting;

    @Override
    public void onCreate() {
        super.onCreate();
        tts = new TextToSpeech(this, new MyOnInitialListener());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // a sticky restart delivers a null intent
        if (intent != null) {
            readMessge(intent.getStringExtra("message"));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine; the tts field is not reset afterwards.
        tts.shutdown();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The text may be null when the starting Intent had no "message" extra.
     */
    public void readMessge(String text) {
        // before the engine reports back, the latest message waits for onInit
        if (!ready) {
            waiting = text;
            return;
        }
        //参数2：语音播报的模式，QUEUE_ADD表示添加到后面播放，QUEUE_flush表示立刻播放（会清空之前的语音）
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    //实现TTS初始化接口
    class MyOnInitialListener implements TextToSpeech.OnInitListener {

        @Override
        public void onInit(int status) {
            tts.setLanguage(Locale.CHINESE); //设置播报语言
            ready = true;
            if (waiting != null) {
                // At this point ready is true, so the held text goes straight to speak.
                readMessge(waiting);
            }
        }
    }
}
