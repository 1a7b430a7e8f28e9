package com.dravinia.shangjiemerchant.recruit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dravinia.shangjiemerchant.AppTest;
import com.dravinia.shangjiemerchant.MainActivity;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.my.view.JobDetailInfoActivity;
import com.dravinia.shangjiemerchant.my.view.JobHomeActivity;
import com.dravinia.shangjiemerchant.my.view.PostJobsActivity;
import com.dravinia.shangjiemerchant.my.view.WorkDescribeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Recruitment helpers: the way in from the merchant tab, rows, sheets, popups and pickers. */
abstract class RecruitBase extends AppTest {

    /** Logs in, opens the merchant tab and taps 招聘; returns the recruitment home once its counts arrived. */
    static JobHomeActivity jobHome() throws Exception {
        MainActivity main = login();
        ((TabLayout) main.findViewById(R.id.tabLayout_main)).getTabAt(2).select();
        click(main, R.id.layout_hiring);
        final JobHomeActivity home = next(main, JobHomeActivity.class);
        await(() -> text(home, R.id.tv_job_num).length() > 0);
        return home;
    }

    /** Taps a view and runs what the tap posted (ButterKnife takes the next tap only then). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Taps a view of the screen and starts the screen it asked for. */
    static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        click(from, id);
        return next(from, cls);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the view (e.g. the publish button) and checks the toast it gave. */
    static void toastOn(Activity screen, int id, String toast) {
        click(screen, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the list holds n rows (after a reply has arrived). */
    static void awaitRows(final RecyclerView rv, final int n) throws Exception {
        await(() -> rv.getAdapter().getItemCount() == n);
    }

    static RecyclerView list(Activity screen, int id) {
        return (RecyclerView) screen.findViewById(id);
    }

    /** Row pos of a list, laid out. */
    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Waits until a list the screen loads in the background (a private field) has arrived. */
    static void awaitLoaded(final Object screen, final String field) throws Exception {
        final Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        await(() -> !((Collection<?>) f.get(screen)).isEmpty());
    }

    /** A drag up at the bottom of a list: load the next page. */
    static void dragUp(SmartRefreshLayout sf) {
        sf.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 1000, 0));
        sf.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Waits until the refresh the screen started has its reply (the header hides). */
    static void awaitReply(Activity screen, int refresh) throws Exception {
        final View header = ((SmartRefreshLayout) screen.findViewById(refresh)).getChildAt(0);
        await(() -> header.getVisibility() == View.GONE);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps row pos of the open bottom sheet. */
    static void sheetRow(int pos) {
        click(row((RecyclerView) dialog().findViewById(R.id.rv_more_data), pos));
    }

    /** Taps a button of the latest alert (BUTTON_POSITIVE is the first, BUTTON_NEGATIVE the second). */
    static void press(int which) {
        click(((AlertDialog) dialog()).getButton(which));
    }

    /** The content of the latest popup window. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps row pos of a list in the open popup (the popup itself when it is the list). */
    static void popupRow(int listId, int pos) {
        View content = popup();
        click(row((RecyclerView) (listId == 0 ? content : content.findViewById(listId)), pos));
    }

    /** The texts of the latest dialog. */
    static String dialogTexts() {
        return texts(dialog().getWindow().getDecorView());
    }

    /** Taps the view showing exactly this text in the tree. */
    static void tap(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            click(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tap(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** In the open area picker, checks province, city and area by position and confirms. */
    static void pickArea(int... positions) {
        List<ListView> columns = new ArrayList<>();
        collect(dialog().getWindow().getDecorView(), columns);
        for (int i = 0; i < positions.length; i++) {
            columns.get(i).performItemClick(null, positions[i], 0);
        }
        press(AlertDialog.BUTTON_POSITIVE);
    }

    private static void collect(View view, List<ListView> out) {
        if (view instanceof ListView) {
            out.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Writes the description in WorkDescribeActivity and hands its result back to the form. */
    static void describe(Activity form, String desc) {
        click(form, R.id.tv_job_desc);
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        WorkDescribeActivity screen = next(form, WorkDescribeActivity.class);
        type(screen, R.id.et_work_desc, desc);
        click(screen, R.id.tv_done);
        shadowOf(form).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** My postings, opened from the recruitment home, once n jobs are listed. */
    static PostJobsActivity postings(JobHomeActivity home, int n) throws Exception {
        PostJobsActivity posts = open(home, R.id.layout_recruit_post_job, PostJobsActivity.class);
        awaitRows(list(posts, R.id.rv_office), n);
        return posts;
    }

    /** The detail of posting pos, once it is shown. */
    static JobDetailInfoActivity detail(PostJobsActivity posts, int pos) throws Exception {
        click(row(list(posts, R.id.rv_office), pos));
        final JobDetailInfoActivity detail = next(posts, JobDetailInfoActivity.class);
        await(() -> text(detail, R.id.tv_job_name).length() > 0);
        return detail;
    }
}
