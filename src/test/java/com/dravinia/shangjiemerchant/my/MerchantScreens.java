/*
 * Supplies the shared steps the merchant-tab tests build on: reaching screens through the
 * logged-in main activity, then checking results both in the views and in the server's data.
 * merchantTab() must run first in a test because it sets main, which tile() and the scan tests
 * read. Toasts, dialogs and started intents are read back through Robolectric shadows.
 */
package com.dravinia.shangjiemerchant.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravinia.shangjiemerchant.AppTest;
import com.dravinia.shangjiemerchant.MainActivity;
import com.dravinia.shangjiemerchant.MerchantManagerFragment;
import com.dravinia.shangjiemerchant.R;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** What the merchant-tab tests share: the tab and its tiles, hints, alerts, results and the seller's row. */
public abstract class MerchantScreens extends AppTest {

    /** Logs in and returns the merchant tab's view once the shop info has arrived. */
    protected MainActivity main;

    /**
     * Stores the logged-in activity in main before returning, so tile() and later next(main, ...)
     * calls only work after this has run; the wait on the shop name keeps tests from reading the
     * tab before its first reply fills it.
     */
    protected View merchantTab() throws Exception {
        main = login();
        final View tab = fragment(main, MerchantManagerFragment.class).getView();
        awaitText(tab, R.id.tv_shop_name);
        return tab;
    }

    /** Taps a tile of the merchant tab and starts the screen it asked for. */
    protected <T extends Activity> T tile(View tab, int id, Class<T> cls) {
        click(tab, id);
        // The click only records the start request, and next() builds the screen from it on main,
        // so the tile must belong to main's tab.
        return next(main, cls);
    }

    /** The first view under root hinting exactly this text. */
    protected static View byHint(View root, String hint) {
        // Compares the hint's text form, so a hint set as styled text still matches its plain
        // string.
        if (root instanceof TextView && hint.equals(String.valueOf(((TextView) root).getHint()))) {
            return root;
        }
        // Searches depth first in child order, so when two fields share a hint the one earlier in
        // the layout wins.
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
            // getShownDialogs also keeps dialogs that were shown and later dismissed, so
            // isShowing() is checked to skip closed alerts with the same title.
            if (d instanceof AlertDialog && d.isShowing() && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /** Starts the screen `from` asked a result of (answer() hands its result back). */
    protected static <T extends Activity> T forResult(Activity from, Class<T> cls) {
        // The recorded request is taken from the queue, so each call consumes one request and a
        // second call reads the next one.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        return Robolectric.buildActivity(cls, request.intent).setup().get();
    }

    protected static void awaitNewToast(String text) throws Exception {
        // Resetting after the match means the next call with the same text waits for a new toast
        // instead of matching this one again, as when two switches each toast the same success
        // message.
        awaitToast(text);
        ShadowToast.reset();
    }

    protected JsonObject seller() {
        // Reads the row of the "sellers" data whose id is "1"; tests change it with addProperty
        // before login or refresh to set what the app will load.
        return record("sellers", "id", "1");
    }

    protected static String s(JsonObject o, String key) {
        // Gson's get gives null for a missing key, so asking for an absent field throws here
        // instead of returning an empty string.
        return o.get(key).getAsString();
    }
}
