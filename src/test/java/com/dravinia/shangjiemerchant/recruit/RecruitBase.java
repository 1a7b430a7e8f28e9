/*
 * Shared steps for the recruitment tests, on top of AppTest's login, next, click and await
 * helpers. jobHome is the way in; postings and detail chain from it to a single posting. Each step
 * waits on loaded text or rows before it returns, so tests act on filled screens. The popup,
 * sheet, dialog and picker helpers all work on the latest window shown, so each must be called
 * while its window is the newest one.
 */
package com.dravinia.shangjiemerchant.recruit;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.dravinia.shangjiemerchant.AppTest;
import com.dravinia.shangjiemerchant.MainActivity;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.my.view.JobDetailInfoActivity;
import com.dravinia.shangjiemerchant.my.view.JobHomeActivity;
import com.dravinia.shangjiemerchant.my.view.PostJobsActivity;
import com.dravinia.shangjiemerchant.my.view.WorkDescribeActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Recruitment helpers: the way in from the merchant tab, rows, sheets, popups and pickers. */
abstract class RecruitBase extends AppTest {

    /** Logs in, opens the merchant tab and taps 招聘; returns the recruitment home once its counts arrived. */
    static JobHomeActivity jobHome() throws Exception {
        MainActivity main = login();
        // Tab 2 of the main screen is the merchant tab that holds the hiring entry.
        tab(main, 2);
        click(main, R.id.layout_hiring);
        final JobHomeActivity home = next(main, JobHomeActivity.class);
        // The job count text is filled by a background request, so the home is returned only once
        // it has arrived.
        awaitText(home, R.id.tv_job_num);
        return home;
    }

    /** Taps a view of the screen and starts the screen it asked for. */
    static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        click(from, id);
        return next(from, cls);
    }

    /** Taps the view (e.g. the publish button) and checks the toast it gave. */
    static void toastOn(Activity screen, int id, String toast) {
        click(screen, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    static RecyclerView list(Activity screen, int id) {
        return (RecyclerView) screen.findViewById(id);
    }

    /** Waits until a list the screen loads in the background (a private field) has arrived. */
    static void awaitLoaded(final Object screen, final String field) throws Exception {
        // getDeclaredField finds only fields declared on the screen's own class, not inherited
        // ones. The field must hold a Collection, and a list that loads empty never ends the wait.
        final Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        await(() -> !((Collection<?>) f.get(screen)).isEmpty());
    }

    /** Taps row pos of the open bottom sheet. */
    static void sheetRow(int pos) {
        // The bottom sheet is the latest dialog, and its rows are in rv_more_data.
        click(row((RecyclerView) dialog().findViewById(R.id.rv_more_data), pos));
    }

    /** The content of the latest popup window. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps row pos of a list in the open popup (the popup itself when it is the list). */
    static void popupRow(int listId, int pos) {
        View content = popup();
        // A listId of 0 means the popup's content view is itself the RecyclerView; generated
        // resource ids are never 0.
        click(row((RecyclerView) (listId == 0 ? content : content.findViewById(listId)), pos));
    }

    /** The texts of the latest dialog. */
    static String dialogTexts() {
        return texts(dialog().getWindow().getDecorView());
    }

    /** In the open area picker, checks province, city and area by position and confirms. */
    static void pickArea(int... positions) {
        // The list views are taken in the order found and the positions apply to them in turn, so
        // passing fewer positions picks only the leading columns before confirming.
        List<ListView> columns = views(dialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < positions.length; i++) {
            columns.get(i).performItemClick(null, positions[i], 0);
        }
        press(AlertDialog.BUTTON_POSITIVE);
    }

    /** Writes the description in WorkDescribeActivity and hands its result back to the form. */
    static void describe(Activity form, String desc) {
        // The description screen is opened for a result, and answer passes that result back to the
        // form.
        click(form, R.id.tv_job_desc);
        WorkDescribeActivity screen = next(form, WorkDescribeActivity.class);
        type(screen, R.id.et_work_desc, desc);
        click(screen, R.id.tv_done);
        answer(form, screen);
    }

    /** My postings, opened from the recruitment home, once n jobs are listed. */
    static PostJobsActivity postings(JobHomeActivity home, int n) throws Exception {
        PostJobsActivity posts = open(home, R.id.layout_recruit_post_job, PostJobsActivity.class);
        // The postings list loads in the background, so the screen is returned only once n rows
        // show.
        awaitRows(list(posts, R.id.rv_office), n);
        return posts;
    }

    /** The detail of posting pos, once it is shown. */
    static JobDetailInfoActivity detail(PostJobsActivity posts, int pos) throws Exception {
        click(row(list(posts, R.id.rv_office), pos));
        final JobDetailInfoActivity detail = next(posts, JobDetailInfoActivity.class);
        // The job name is filled from a background load, so the detail is returned only once that
        // text is set.
        awaitText(detail, R.id.tv_job_name);
        return detail;
    }
}
