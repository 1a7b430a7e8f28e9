/*
 * Launches the app's first screen and prints its class name, then the visible texts and hints of
 * its window, one per line, through AppTest.texts.
 */
package com.dravinia.shangjiemerchant;

import android.app.Activity;

import org.junit.Test;

/**
 * The start: `mvn test -Dtest=Start` runs the app from its launcher intent against the API
 * stand-in and prints what the screen shows. Not part of the test suite (no Test in its name).
 */
public class Start extends AppTest {
    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        System.out.print(texts(activity.getWindow().getDecorView()));
    }
}
