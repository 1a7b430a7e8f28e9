/*
 * Base class for Robolectric tests that drive the real screens against a local ApiServer. Before
 * each test the clock is set to host time and the server's address is published. After each test
 * the looper runs until requests stop. In between, helpers launch activities and wait on the main
 * looper for conditions that replies satisfy. They also read and tap views, hand back activity
 * results, and post signed forms to the server directly.
 */
package com.dravinia.shangjiemerchant;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.dravinia.shangjiemerchant.common.SignUtil;
import com.dravinia.shangjiemerchant.widget.ClearEditText;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.ApiServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user does: the API stand-in on this machine (the "api.server" setting points
 * the app at it), the launcher activity started from the manifest, replies awaited on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The seeded seller's credentials, which LoginTest expects to succeed.
     */
    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "123456";
    protected ApiServer server;

    @Before
    public void startServer() {
        // Robolectric's clock starts in 1970; the app's "today" is the host's date.
        SystemClock.setCurrentTimeMillis(new Date().getTime());
        server = ApiServer.start(0);
        // Set after the server is up and before any activity is built, so the app sees this
        // address for the whole test.
        System.setProperty("api.server", server.address());
    }

    @After
    public void stopServer() throws Exception {
        // Replies still under way land in this test, not in the next one's looper; what is still
        // posted runs too, e.g. ButterKnife's re-enabling of clicks, which outlives the test.
        awaitQuiet();
        server.stop();
    }

    /** Runs the main looper until no request has reached the stand-in for a while (5 s at most). */
    protected void awaitQuiet() throws Exception {
        long end = System.currentTimeMillis() + 5000;
        // seen starts at -1, which no count equals, so the first pass always records the count and
        // starts the quiet timer.
        long quietSince = 0;
        int seen = -1;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            // Any new request restarts the 300 ms quiet window; after 5 s the loop ends without
            // failing, even if requests continue.
            if (server.received() != seen) {
                seen = server.received();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                return;
            }
            // The sleep gives replies on other threads time to post to the looper.
            Thread.sleep(20);
        }
    }

    /** The launcher activity, started by the intent the system would use. */
    protected static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is the manifest's launcher intent, whose component names the class; asSubclass
        // rejects a non-Activity class with ClassCastException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so it is visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Logs the seeded seller in from the login screen and returns the main screen it opens. */
    protected static MainActivity login() throws Exception {
        // The cast requires the launcher to be the login screen.
        final LoginActivity login = (LoginActivity) launch();
        ((ClearEditText) login.findViewById(R.id.et_userName)).setText(PHONE);
        ((ClearEditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // Login is done when the login screen finishes itself; next() then takes the screen it
        // started from the queue.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return login.isFinishing();
            }
        });
        return next(login, MainActivity.class);
    }

    /** Starts the activity that the given one asked for, checking its class. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        // This removes the intent from the activity's queue of started activities, so a second
        // call sees the next one; with none, intent is null and the line after throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (server replies arrive from other threads). */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            // The condition is tested after each idle and before the deadline check, so one that
            // turns true on the last pass still passes; otherwise fail throws AssertionError after
            // 10 s.
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Waits for a toast with this text. */
    protected static void awaitToast(final String text) throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Only the most recent toast counts, so one replaced by a later toast before this
                // check is missed; with no toast yet the text is null and equals gives false.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The texts a user sees in a view tree, in order. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped with its whole subtree, so nothing under a hidden
        // parent is listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Buttons and edit texts are TextViews too: an empty field with hint 密码 adds "[密码]".
            if (text.getText().length() > 0) {
                out.append(text.getText()).append('\n');
            } else if (text.getHint() != null) {
                out.append('[').append(text.getHint()).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The views of this class in a view tree, in order (none looked for inside one found). */
    protected static <V extends View> List<V> views(View root, Class<V> cls) {
        List<V> out = new ArrayList<>();
        collect(root, cls, out);
        return out;
    }

    private static <V extends View> void collect(View view, Class<V> cls, List<V> out) {
        if (cls.isInstance(view)) {
            out.add(cls.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), cls, out);
            }
        }
    }

    /** The first view under root showing exactly this text. */
    protected static View byText(View root, String text) {
        // The search is depth-first, parents before children; text is compared as a plain string,
        // so spans do not matter and the whole text must match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs what the main looper holds. */
    protected static void settle() {
        shadowOf(getMainLooper()).idle();
    }

    /** A tap, then what it posted (ButterKnife takes the next tap only after that). */
    protected static void click(View view) {
        view.performClick();
        settle();
    }

    /** Taps the view with this id under root (see click(View)). */
    protected static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** Taps the view with this id on the screen (see click(View)). */
    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** The text a TextView shows. */
    protected static String text(View view) {
        // Throws ClassCastException when the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** The text of the view with this id under root. */
    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    /** The text of the view with this id on the screen. */
    protected static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    /** Sets the text of a field, as typing it would. */
    protected static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /** Types into the field with this id under root. */
    protected static void type(View root, int id, String text) {
        type(root.findViewById(id), text);
    }

    /** Types into the field with this id on the screen. */
    protected static void type(Activity screen, int id, String text) {
        type(screen.findViewById(id), text);
    }

    /** Waits until the view with this id shows a text (the screen's data has arrived). */
    protected static void awaitText(final View root, final int id) throws Exception {
        // Relies on the field being empty until the data arrives; a field with preset text passes
        // at once.
        await(() -> text(root, id).length() > 0);
    }

    /** Waits until the view with this id on the screen shows a text. */
    protected static void awaitText(Activity screen, int id) throws Exception {
        awaitText(screen.getWindow().getDecorView(), id);
    }

    /** Lays a view (a list) out 1080 wide and tall enough to show every row. */
    protected static void layout(View view) {
        // Both specs are EXACTLY, so the view takes 1080 by 20000 whatever its layout params say;
        // rows beyond 20000 px are still not bound.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** The view of a list row, after a layout pass. */
    protected static View row(RecyclerView list, int position) {
        layout(list);
        // Lays the list out again on every call so rows added since are bound; for a position not
        // laid out the holder is null and this line throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the list holds this many rows (after a reply has arrived). */
    protected static void awaitRows(final RecyclerView list, final int count) throws Exception {
        // Waits for an exact count, so a list that passes the count without stopping on it times
        // out.
        await(() -> list.getAdapter().getItemCount() == count);
    }

    /** A drag up at the bottom of a pull-to-refresh layout (load more). */
    protected static void dragUp(View refresh) {
        long t = SystemClock.uptimeMillis();
        // Only DOWN and UP are sent, 100 ms apart with no MOVE between, straight to onTouchEvent
        // without dispatch or interception; DOWN at y 900 and UP at y 100 make an 800 px upward
        // drag.
        refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 900, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /** A drag down at the top of a pull-to-refresh layout (refresh). */
    protected static void dragDown(View refresh) {
        long t = SystemClock.uptimeMillis();
        // The mirror of dragUp: DOWN at 100 and UP at 900 make an 800 px drag down.
        refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 900, 0));
    }

    /** Waits until a pull-to-refresh layout has hidden its header (the refresh has its reply). */
    protected static void awaitReply(View refresh) throws Exception {
        // The layout's first child is taken as its header.
        final View header = ((ViewGroup) refresh).getChildAt(0);
        await(() -> header.getVisibility() == View.GONE);
    }

    /** Waits until the screen's pull-to-refresh layout with this id has hidden its header. */
    protected static void awaitReply(Activity screen, int refresh) throws Exception {
        awaitReply(screen.findViewById(refresh));
    }

    /** The dialog shown last. */
    protected static Dialog dialog() {
        // Null when no dialog has been shown.
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a button of the latest alert (BUTTON_POSITIVE is the first, BUTTON_NEGATIVE the second). */
    protected static void press(int which) {
        // Goes through click(View), so what the tap posts runs before this returns.
        click(((AlertDialog) dialog()).getButton(which));
    }

    /** Selects a tab of the main screen (0 orders, 1 goods, 2 merchant). */
    protected static void tab(MainActivity main, int position) {
        ((TabLayout) main.findViewById(R.id.tabLayout_main)).getTabAt(position).select();
    }

    /** The fragment of this class that the screen holds. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // Returns the first match in the fragment manager's list; no match raises AssertionError,
        // and the test fails with the class name.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Hands the result of a screen started for one back to the screen that asked. */
    protected static void answer(Activity to, Activity screen) {
        Intent request = screen.getIntent();
        // The screen's own start intent is the request. Robolectric matches it against what `to`
        // started for a result to find the request code, then delivers the screen's result code
        // and data to `to`.
        shadowOf(to).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** A row of a table of the stand-in's data with this value under key, or null. */
    protected JsonObject record(String table, String key, String value) {
        for (JsonElement e : server.data().getAsJsonArray(table)) {
            // A row lacking the key makes get return null and this line throw; values are compared
            // as strings, so numbers match their text.
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Posts to the API stand-in as the app does (signed form: key, value, ...) and returns the reply's text. */
    protected String post(String route, String... keyValues) throws IOException {
        TreeMap<String, String> fields = new TreeMap<>();
        // Arguments pair up as key, value: an odd count leaves the last key without a value and
        // the index read fails, and a repeated key keeps its last value.
        for (int i = 0; i < keyValues.length; i += 2) {
            fields.put(keyValues[i], keyValues[i + 1]);
        }
        // The TreeMap keeps keys sorted, so the sign is computed over the fields in key order and
        // sent first, followed by the same fields in that order: post(route, "phone", PHONE,
        // "password", PASSWORD) sends sign, password, phone.
        FormBody.Builder form = new FormBody.Builder().add("sign", SignUtil.getSign(fields));
        for (String key : fields.keySet()) {
            form.add(key, fields.get(key));
        }
        Request request = new Request.Builder().url(server.address() + "/index.php/" + route).post(form.build()).build();
        // Runs synchronously on the test thread, outside the main looper, so no await is needed;
        // the whole reply body is read as text.
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
