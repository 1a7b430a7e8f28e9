package com.dravinia.shangjiemerchant.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravinia.shangjiemerchant.AppTest;
import com.dravinia.shangjiemerchant.MainActivity;
import com.dravinia.shangjiemerchant.MerchantManagerFragment;
import com.dravinia.shangjiemerchant.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** What the merchant-tab tests share: the tab, server rows, list rows, drags and results. */
public abstract class MerchantScreens extends AppTest {

    /** Logs in and returns the merchant tab's view once the shop info has arrived. */
    protected MainActivity main;

    protected View merchantTab() throws Exception {
        main = login();
        final View tab = fragment(main, MerchantManagerFragment.class).getView();
        await(() -> text(tab, R.id.tv_shop_name).length() > 0);
        return tab;
    }

    /** Runs what the main looper holds. */
    protected static void settle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Taps a tile of the merchant tab and starts the screen it asked for. */
    protected <T extends Activity> T tile(View tab, int id, Class<T> cls) {
        click(tab, id);
        return next(main, cls);
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** A tap, then what it posted (ButterKnife takes the next tap only after that). */
    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The view of a list row, after a layout pass. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static Callable<Boolean> rows(final RecyclerView list, final int count) {
        return () -> list.getAdapter().getItemCount() == count;
    }

    /** True once a pull-to-refresh layout has hidden its header (the refresh ended). */
    protected static Callable<Boolean> settled(final View refresh) {
        return () -> ((ViewGroup) refresh).getChildAt(0).getVisibility() == View.GONE;
    }

    /** A drag up at the bottom of a pull-to-refresh layout (load more). */
    protected static void dragUp(View refresh) {
        long t = SystemClock.uptimeMillis();
        refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 900, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /** A drag down at the top of a pull-to-refresh layout (refresh). */
    protected static void dragDown(View refresh) {
        long t = SystemClock.uptimeMillis();
        refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 900, 0));
    }

    /** The first view under root hinting exactly this text. */
    protected static View byHint(View root, String hint) {
        if (root instanceof TextView && hint.equals(String.valueOf(((TextView) root).getHint()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown alert with this title, or null. */
    protected static AlertDialog alert(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /** The first view under root showing exactly this text. */
    protected static View byText(View root, String text) {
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

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Starts the screen `from` asked a result of, and hands its result back to `to`. */
    protected static <T extends Activity> T forResult(Activity from, Class<T> cls) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        return Robolectric.buildActivity(cls, request.intent).setup().get();
    }

    protected static void answer(Activity to, Activity screen) {
        Intent request = screen.getIntent();
        shadowOf(to).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    protected static void awaitNewToast(String text) throws Exception {
        awaitToast(text);
        ShadowToast.reset();
    }

    /** A row of a server table with this id. */
    protected JsonObject record(String table, String key, String value) {
        for (JsonElement e : server.data().getAsJsonArray(table)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    protected JsonObject seller() {
        return record("sellers", "id", "1");
    }

    protected static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }
}
