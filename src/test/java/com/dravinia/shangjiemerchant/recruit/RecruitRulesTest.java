/*
 * Rules that hold across the recruitment screens, checked against the same fake server and
 * RecruitBase helpers: how a salary is written for each work way, what each filter sends, and how
 * downloads spend points. Each test starts from jobHome(); the filter test reads the server's last
 * request after each reply, and the download test counts on the seeded balance of 25 points.
 */
package com.dravinia.shangjiemerchant.recruit;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.my.view.ChargeScoreActivity;
import com.dravinia.shangjiemerchant.my.view.JobDetailInfoActivity;
import com.dravinia.shangjiemerchant.my.view.JobHomeActivity;
import com.dravinia.shangjiemerchant.my.view.PostJobsActivity;
import com.dravinia.shangjiemerchant.my.view.ReceiveResumeActivity;
import com.dravinia.shangjiemerchant.my.view.RecruitInformationActivity;
import com.dravinia.shangjiemerchant.my.view.ResumeDetailActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RecruitRulesTest extends RecruitBase {

    /** Full time: "面议" as is, else "¥min-max"; part time: "n元/天" with the settlement and no education, experience or welfare. */
    @Test
    public void salaryTextFollowsTheWorkWay() throws Exception {
        JobHomeActivity home = jobHome();
        PostJobsActivity posts = postings(home, 3);
        RecyclerView rv = list(posts, R.id.rv_office);
        // Rows 0 to 2 are the seeded jobs: part time at 120 a day, full time at 5000-8000, and
        // full time negotiable.
        assertEquals("120元/天", salary(rv, 0));
        assertEquals("¥5000-8000", salary(rv, 1));
        assertEquals("面议", salary(rv, 2));
        JobDetailInfoActivity part = detail(posts, 0);
        assertEquals("120元/天", text(part, R.id.tv_salary));
        assertEquals("结算方式:    日结", text(part, R.id.tv_account_ways));
        for (int id : new int[]{R.id.tv_walfare, R.id.tv_education, R.id.tv_work_year}) {
            assertEquals(View.GONE, part.findViewById(id).getVisibility());
        }
        JobDetailInfoActivity full = detail(posts, 2);
        assertEquals("面议", text(full, R.id.tv_salary));
        assertEquals(View.GONE, full.findViewById(R.id.tv_account_ways).getVisibility());
        // A full-time job with no education requirement still shows the field, as 不限.
        assertEquals("不限", text(full, R.id.tv_education));
    }

    /** Each filter sends its option's index ("1" for the first after 全部/不限) and nothing for 全部/不限. */
    @Test
    public void filtersSendTheChosenOptionsIndex() throws Exception {
        JobHomeActivity home = jobHome();
        ReceiveResumeActivity received = open(home, R.id.layout_resume_received, ReceiveResumeActivity.class);
        awaitReply(received, R.id.sf_receive_resume);
        // The filters accumulate on one screen, so the last request carries all three choices
        // together.
        choose(received, R.id.tv_read_state, R.id.sf_receive_resume, 3); // 备选简历
        choose(received, R.id.tv_sex, R.id.sf_receive_resume, 1); // 男
        choose(received, R.id.tv_pulish_time, R.id.sf_receive_resume, 3); // 一周内
        Map<String, String> sent = server.lastRequest("Job/Seller/getApple");
        assertEquals("3 1 3 1 10", sent.get("status") + " " + sent.get("sex") + " " + sent.get("start_time") + " "
                + sent.get("pagesize") + " " + sent.get("pagenumber"));
        choose(received, R.id.tv_read_state, R.id.sf_receive_resume, 0); // 全部
        // 全部 removes the key from the request altogether rather than sending an index for it.
        assertFalse(server.lastRequest("Job/Seller/getApple").containsKey("status"));

        RecruitInformationActivity search = open(home, R.id.layout_recruit_information, RecruitInformationActivity.class);
        awaitRows(list(search, R.id.rv_info_office), 4);
        awaitLoaded(search, "list");
        click(search, R.id.tv_like_office);
        popupRow(R.id.rv_1, 1); // 零售
        popupRow(R.id.rv_2, 1); // 理货员
        awaitReply(search, R.id.sf_resume);
        choose(search, R.id.tv_age, R.id.sf_resume, 2); // 26-35周岁
        choose(search, R.id.tv_sex, R.id.sf_resume, 2); // 女
        sent = server.lastRequest("Job/Seller/getUserResume");
        // The job type goes out as an id, "22" for 零售/理货员, while age and sex send their option
        // indexes.
        assertEquals("22 2 2", sent.get("job_type") + " " + sent.get("age") + " " + sent.get("sex"));
        choose(search, R.id.tv_sex, R.id.sf_resume, 0); // 不限
        assertFalse(server.lastRequest("Job/Seller/getUserResume").containsKey("sex"));
    }

    /** 10 points a resume: with 25, two downloads pass and the third offers a recharge, from the list and from the detail. */
    @Test
    public void downloadSpendsScoreAndOffersARechargeWhenShort() throws Exception {
        JobHomeActivity home = jobHome();
        RecruitInformationActivity search = open(home, R.id.layout_recruit_information, RecruitInformationActivity.class);
        RecyclerView rv = list(search, R.id.rv_info_office);
        awaitRows(rv, 4);
        // With 25 points, two downloads at 10 each leave 5, short of the 10 the third one needs.
        for (int i = 0; i < 2; i++) { // 王强, 李娜
            download(row(rv, i));
            await(() -> dialog().isShowing() && dialogTexts().contains("下载成功"));
            // 继续下载 reloads the list, so each round waits for the 4 rows again before it looks up
            // the next row.
            press(AlertDialog.BUTTON_POSITIVE); // 继续下载: the list reloads
            awaitRows(rv, 4);
        }
        download(row(rv, 2)); // 张伟
        await(() -> dialog().isShowing() && dialogTexts().startsWith("积分不足\n您的积分不足,请前往充值后重新下载"));
        press(AlertDialog.BUTTON_NEGATIVE); // 去充值
        next(search, ChargeScoreActivity.class);

        // The detail meets the same limit, and its phone stays masked after the refused download.
        click(row(rv, 2));
        final ResumeDetailActivity resume = next(search, ResumeDetailActivity.class);
        await(() -> text(resume, R.id.tv_phone).equals("139****0002"));
        click(resume, R.id.btn_download_resume);
        press(AlertDialog.BUTTON_NEGATIVE); // 确定下载
        await(() -> dialog().isShowing() && dialogTexts().startsWith("积分不足"));
        press(AlertDialog.BUTTON_NEGATIVE); // 去充值
        next(resume, ChargeScoreActivity.class);
        assertEquals("139****0002", text(resume, R.id.tv_phone));
    }

    private static String salary(RecyclerView rv, int pos) {
        return text(row(rv, pos), R.id.tv_salary);
    }

    /**
     * Taps the row's download button and confirms; the dialog that reports the outcome is left to
     * the caller.
     */
    private static void download(View row) {
        click(row.findViewById(R.id.tv_down_resume));
        press(AlertDialog.BUTTON_NEGATIVE); // 确定下载
    }

    /** Picks option pos of a filter's drop-down and waits for the list's reply. */
    private static void choose(Activity screen, int filter, int refresh, int pos) throws Exception {
        click(screen, filter);
        // Drop-down filters use 0 as popupRow's first argument; only the two-level job picker
        // names rv_1 or rv_2.
        popupRow(0, pos);
        awaitReply(screen, refresh);
    }
}
