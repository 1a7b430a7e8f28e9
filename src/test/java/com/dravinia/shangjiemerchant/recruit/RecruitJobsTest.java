/*
 * Robolectric tests that walk the merchant's recruitment screens against the fake server held in
 * the inherited server field: the job home, the postings list and job detail, the full-time and
 * part-time publishing forms, received resumes, resume search and downloaded resumes. Each test
 * starts from jobHome() and moves on by clicking and then taking the intent the screen started, so
 * a change one screen makes on the server shows up on the next one within the same test. Seed
 * edits made through record(...) or server.data() come before jobHome(), so every screen opened
 * afterwards reads the changed data. The helpers and seeded data come from RecruitBase.
 */
package com.dravinia.shangjiemerchant.recruit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.my.view.JobDetailInfoActivity;
import com.dravinia.shangjiemerchant.my.view.JobHomeActivity;
import com.dravinia.shangjiemerchant.my.view.PostJobsActivity;
import com.dravinia.shangjiemerchant.my.view.PublishJobFullTimeActivity;
import com.dravinia.shangjiemerchant.my.view.PublishJobPartTimeActivity;
import com.dravinia.shangjiemerchant.my.view.ReceiveResumeActivity;
import com.dravinia.shangjiemerchant.my.view.RecruitDownloadActivity;
import com.dravinia.shangjiemerchant.my.view.RecruitInformationActivity;
import com.dravinia.shangjiemerchant.my.view.ResumeDetailActivity;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Inherits from RecruitBase the server, the seeded records and the helpers for clicks, dialogs,
 * pop-ups, sheets and waits used below.
 */
public class RecruitJobsTest extends RecruitBase {

    /**
     * The counts on home come from the seeded data: 3 jobs, 3 received resumes and 98 views; each
     * tile must start its own screen.
     */
    @Test
    public void homeShowsCountsOpensEachScreenAndThePublishChoice() throws Exception {
        JobHomeActivity home = jobHome();
        assertEquals("3", text(home, R.id.tv_job_num));
        assertEquals("收到简历:  3", text(home, R.id.tv_receive_num));
        assertEquals("浏览次数:  98", text(home, R.id.tv_scan_num));
        open(home, R.id.layout_recruit_post_job, PostJobsActivity.class);
        open(home, R.id.layout_resume_received, ReceiveResumeActivity.class);
        open(home, R.id.layout_recruit_information, RecruitInformationActivity.class);
        open(home, R.id.layout_recruit_download, RecruitDownloadActivity.class);
        click(home, R.id.tv_call_num); // bound, opens nothing
        assertNull(shadowOf(home).getNextStartedActivity());
        click(home, R.id.layout_post_job);
        assertEquals("发布全职\n发布兼职\n", dialogTexts());
        click(byText(dialog().getWindow().getDecorView(), "发布全职"));
        // Picking a choice closes the dialog before the form starts, so each tap on
        // layout_post_job builds the dialog afresh, as the second round below relies on.
        assertFalse(dialog().isShowing());
        next(home, PublishJobFullTimeActivity.class);
        click(home, R.id.layout_post_job);
        click(byText(dialog().getWindow().getDecorView(), "发布兼职"));
        next(home, PublishJobPartTimeActivity.class);
        // Three parents up from tv_job_num is the screen's root; its first child's first child is
        // the title bar's back arrow, so a change to the layout's nesting breaks this path.
        ViewGroup screen = (ViewGroup) home.findViewById(R.id.tv_job_num).getParent().getParent().getParent();
        click(((ViewGroup) screen.getChildAt(0)).getChildAt(0)); // the back arrow (android:onClick="back")
        assertTrue(home.isFinishing());
    }

    /**
     * Job 2 (厨师, row 1) is driven through refresh, stop, restart and delete, and the postings list
     * is then reloaded to check the delete.
     */
    @Test
    public void postingsDetailRefreshStopRestartAndDelete() throws Exception {
        JobHomeActivity home = jobHome();
        // The second argument follows the job count: 3 seeded here, 2 after the delete below, 4 in
        // the tests that publish one.
        PostJobsActivity posts = postings(home, 3);
        assertTrue(texts(row(list(posts, R.id.rv_office), 0)).startsWith("周末传单派发\n120元/天\n"));
        final JobDetailInfoActivity detail = detail(posts, 1);
        assertEquals("厨师", text(detail, R.id.tv_job_name));
        assertEquals("申请人数: 1    浏览次数: 56", text(detail, R.id.tv_times));
        assertEquals("停止招聘", text(detail, R.id.tv_stop_recruit));
        // Enabled only while the job has not been refreshed today; the await after the toast is
        // needed because the button changes only once the detail reloads after the reply.
        assertTrue(detail.findViewById(R.id.tv_refresh).isEnabled());
        click(detail, R.id.tv_refresh);
        awaitToast("简历刷新成功！");
        await(() -> !detail.findViewById(R.id.tv_refresh).isEnabled()); // reloaded: refreshed today
        // The same button stops and restarts; its label follows the job's state after each reload,
        // so each label check waits rather than asserting right after the toast.
        click(detail, R.id.tv_stop_recruit);
        awaitToast("停止招聘成功！");
        await(() -> text(detail, R.id.tv_stop_recruit).equals("继续招聘"));
        click(detail, R.id.tv_stop_recruit);
        awaitToast("重新招聘成功！");
        await(() -> text(detail, R.id.tv_stop_recruit).equals("停止招聘"));
        click(detail, R.id.tv_delete);
        awaitToast("数据删除成功！");
        // A successful delete closes the detail, and the rows shift up: 服务员 moves from row 2 to
        // row 1.
        assertTrue(detail.isFinishing());
        posts = postings(home, 2);
        assertEquals("服务员", texts(row(list(posts, R.id.rv_office), 1)).split("\n")[0]);
    }

    /** Taps that come as a screen opens, its own request still under way: a detail's action, the job type pickers. */
    @Test
    public void tapsBeforeTheScreensDataArrived() throws Exception {
        JobHomeActivity home = jobHome();
        PostJobsActivity posts = postings(home, 3);
        click(row(list(posts, R.id.rv_office), 1));
        // opening() leaves the detail resumed but not yet visible, so this tap lands before the
        // detail's own load reply has run.
        final ActivityController<JobDetailInfoActivity> detail = opening(posts, JobDetailInfoActivity.class);
        detail.get().findViewById(R.id.tv_stop_recruit).performClick();
        // visible() lets the queued work run; the stop must still succeed and the label must end
        // as 继续招聘 once both replies are in.
        detail.visible();
        awaitToast("停止招聘成功！");
        await(() -> text(detail.get(), R.id.tv_stop_recruit).equals("继续招聘"));

        click(home, R.id.layout_recruit_information);
        ActivityController<RecruitInformationActivity> search = opening(home, RecruitInformationActivity.class);
        // This early tap on the job-type picker comes before the type list has loaded; after the
        // load, a second tap must still open the picker.
        search.get().findViewById(R.id.tv_like_office).performClick();
        search.visible();
        awaitLoaded(search.get(), "list");
        click(search.get(), R.id.tv_like_office);
        popupRow(R.id.rv_2, 0); // 餐饮/厨师
        // The search screen shows only the second-level name and applies it on the row tap alone,
        // while the form below needs tv_ok and shows "category/name".
        assertEquals("厨师", text(search.get(), R.id.tv_like_office));

        click(home, R.id.layout_post_job);
        click(byText(dialog().getWindow().getDecorView(), "发布全职"));
        ActivityController<PublishJobFullTimeActivity> form = opening(home, PublishJobFullTimeActivity.class);
        form.get().findViewById(R.id.tv_job_type).performClick();
        form.visible();
        awaitLoaded(form.get(), "list");
        click(form.get(), R.id.tv_job_type);
        popupRow(R.id.rv_2, 0);
        click(popup().findViewById(R.id.tv_ok));
        assertEquals("餐饮/厨师", text(form.get(), R.id.tv_job_type));
    }

    /** Job 3, and the rule it rests on: each check of the form in order, nothing sent until all pass. */
    @Test
    public void publishFullTimeJobChecksEachFieldInOrderThenListsIt() throws Exception {
        JobHomeActivity home = jobHome();
        click(home, R.id.layout_post_job);
        click(byText(dialog().getWindow().getDecorView(), "发布全职"));
        PublishJobFullTimeActivity form = next(home, PublishJobFullTimeActivity.class);
        // Both the job-type list and the welfare list must be loaded before their pickers are used
        // below.
        awaitLoaded(form, "list");
        awaitLoaded(form, "walfares");
        // toastOn presses publish and expects that toast; each step fills only the field the last
        // toast named, which pins the order in which the form checks its fields.
        toastOn(form, R.id.btn_publish, "职位名称不能为空");
        type(form, R.id.et_job_name, "收银员");
        toastOn(form, R.id.btn_publish, "请输入月薪");
        type(form, R.id.et_start_money, "4000");
        type(form, R.id.et_end_money, "4000");
        // Equal values fail: the maximum must be strictly greater, so 4000-4000 gives this toast
        // and 4000-6000 passes.
        toastOn(form, R.id.btn_publish, "月薪的最大值必须大于月薪最小值");
        type(form, R.id.et_end_money, "6000");
        toastOn(form, R.id.btn_publish, "选择待遇");
        click(form, R.id.tv_salary);
        sheetRow(0);
        sheetRow(3);
        click(dialog().findViewById(R.id.tv_finish));
        // Rows 0 and 3 of the welfare sheet are checked, and tv_finish joins the chosen ones with
        // a comma in row order.
        assertEquals("五险一金,周末双休", text(form, R.id.tv_salary));
        toastOn(form, R.id.btn_publish, "请选择职位类型");
        click(form, R.id.tv_job_type);
        // Row 1 of rv_1 is the category 零售 and row 0 of rv_2 its job 收银员; after tv_ok the field
        // reads "category/job".
        popupRow(R.id.rv_1, 1);
        popupRow(R.id.rv_2, 0);
        click(popup().findViewById(R.id.tv_ok));
        assertEquals("零售/收银员", text(form, R.id.tv_job_type));
        toastOn(form, R.id.btn_publish, "输入职位描述");
        describe(form, "负责收银");
        assertEquals("负责收银", text(form, R.id.tv_job_desc));
        toastOn(form, R.id.btn_publish, "请输入招聘人数");
        type(form, R.id.et_recruit_num, "2");
        toastOn(form, R.id.btn_publish, "请选择学历");
        click(form, R.id.tv_education);
        // Row 4 of the education sheet is 大专 and row 2 of the years sheet is 1-2年, as the detail
        // checks at the end confirm.
        sheetRow(4);
        toastOn(form, R.id.btn_publish, "请选择工作年限");
        click(form, R.id.tv_work_time);
        sheetRow(2);
        toastOn(form, R.id.btn_publish, "请选择工作区域");
        click(form, R.id.tv_address);
        // Three levels of indexes; the field keeps only the last level's name, 朝阳区.
        pickArea(0, 0, 2);
        assertEquals("朝阳区", text(form, R.id.tv_address));
        toastOn(form, R.id.btn_publish, "请输入详细地址");
        type(form, R.id.et_detail_address, "建国路88号");
        toastOn(form, R.id.btn_publish, "联系人不为空");
        type(form, R.id.et_content_name, "王经理");
        toastOn(form, R.id.btn_publish, "联系号码不正确");
        // Every check so far has failed, and no releaseJob request has been sent.
        assertNull(server.lastRequest("Job/Seller/releaseJob"));
        type(form, R.id.et_contact_phone, "13800138000");
        click(form, R.id.btn_publish);
        awaitToast("招聘发布成功！");
        assertTrue(form.isFinishing());

        PostJobsActivity posts = postings(home, 4);
        // The new posting lists first, with its full-time salary as ¥min-max.
        assertTrue(texts(row(list(posts, R.id.rv_office), 0)).startsWith("收银员\n¥4000-6000\n"));
        String shown = texts(detail(posts, 0).findViewById(R.id.ns));
        // The detail shows the category without its parent, one welfare per line and the address
        // as "district-detail".
        for (String s : new String[]{"职位类别:    收银员", "大专", "1-2年", "五险一金\n周末双休", "负责收银", "招聘人数:    2",
                "工作地址:朝阳区-建国路88号", "联系人:王经理"}) {
            assertTrue(s, shown.contains(s));
        }
    }

    @Test
    public void editFullTimeJobStartsFromTheSavedOne() throws Exception {
        // The saved address holds a second '-' inside the detail part; the form must put
        // everything after the first '-' into et_detail_address, so "1-502" survives whole.
        record("jobs", "id", "2").addProperty("work_area", "朝阳区-建国路88号1-502");
        JobHomeActivity home = jobHome();
        JobDetailInfoActivity detail = detail(postings(home, 3), 1);
        PublishJobFullTimeActivity form = open(detail, R.id.tv_update, PublishJobFullTimeActivity.class);
        awaitLoaded(form, "list");
        awaitLoaded(form, "walfares");
        // In edit mode the publish button reads 确定修改 and the fields start from job 2's saved
        // values, such as its minimum salary of 5000.
        assertEquals("确定修改", text(form, R.id.btn_publish));
        assertEquals("5000", text(form, R.id.et_start_money));
        assertEquals("建国路88号1-502", text(form, R.id.et_detail_address));
        assertEquals("五险一金,包吃住", text(form, R.id.tv_salary));
        click(form, R.id.tv_job_type);
        click(popup().findViewById(R.id.tv_ok)); // the saved type is the checked one
        assertEquals("餐饮/厨师", text(form, R.id.tv_job_type));
        click(form, R.id.tv_salary);
        sheetRow(1); // 包吃住 was checked: now not
        click(dialog().findViewById(R.id.tv_finish));
        type(form, R.id.et_end_money, "9000");
        click(form, R.id.btn_publish);
        awaitToast("修改成功！");
        assertTrue(form.isFinishing());
        // The request carries the type's id, not its label, and tv_ok without a new pick keeps the
        // saved type.
        assertEquals("11", server.lastRequest("Job/Seller/updateJob").get("job_type"));
        String shown = texts(detail(postings(home, 3), 1).findViewById(R.id.ns));
        // The reloaded detail shows the new maximum, keeps the category and no longer lists 包吃住.
        assertTrue(shown, shown.contains("¥5000-9000") && shown.contains("职位类别:    厨师\n") && !shown.contains("包吃住"));
    }

    /** Job 4, with its checks in order, then an edit of the new posting. */
    @Test
    public void publishPartTimeJobThenEditIt() throws Exception {
        JobHomeActivity home = jobHome();
        click(home, R.id.layout_post_job);
        click(byText(dialog().getWindow().getDecorView(), "发布兼职"));
        PublishJobPartTimeActivity form = next(home, PublishJobPartTimeActivity.class);
        // The part-time form must load mInfoList before its type sheet is used; its button is
        // btn_pulish, as spelled in the layout.
        awaitLoaded(form, "mInfoList");
        toastOn(form, R.id.btn_pulish, "兼职名称不能为空");
        type(form, R.id.et_job_name, "周末促销");
        toastOn(form, R.id.btn_pulish, "请选择职位类型");
        click(form, R.id.tv_job_type);
        // Row 1 of the type sheet is 促销员; row 1 of the settlement sheet is 周结 and row 2 is 月结.
        sheetRow(1);
        assertEquals("促销员", text(form, R.id.tv_job_type));
        toastOn(form, R.id.btn_pulish, "请输入薪资水平");
        type(form, R.id.et_salary_day, "150");
        toastOn(form, R.id.btn_pulish, "请选择结算方式");
        click(form, R.id.tv_settlement_ways);
        sheetRow(1);
        assertEquals("周结", text(form, R.id.tv_settlement_ways));
        toastOn(form, R.id.btn_pulish, "请输入招聘人数");
        type(form, R.id.et_recruit_num, "4");
        toastOn(form, R.id.btn_pulish, "请输入公司名称或者个人信息");
        type(form, R.id.et_company_name, "示例小店");
        toastOn(form, R.id.btn_pulish, "请选择工作区域");
        click(form, R.id.tv_job_area);
        pickArea(1, 0, 1);
        assertEquals("徐汇区", text(form, R.id.tv_job_area));
        toastOn(form, R.id.btn_pulish, "请输入工作详细地址");
        type(form, R.id.et_detail_address, "漕溪北路1号2-301");
        toastOn(form, R.id.btn_pulish, "请输入联系人");
        type(form, R.id.et_contact_name, "王经理");
        toastOn(form, R.id.btn_pulish, "请输入联系电话");
        type(form, R.id.et_contact_phone, "13800138000");
        // Unlike the full-time form, the description is checked last here, so its toast comes only
        // after every other field is filled.
        toastOn(form, R.id.btn_pulish, "请输入职位描述");
        assertNull(server.lastRequest("Job/Seller/releaseJob"));
        type(form, R.id.et_job_desc, "商场门口促销");
        click(form, R.id.btn_pulish);
        awaitToast("招聘发布成功！");
        assertTrue(form.isFinishing());

        JobDetailInfoActivity detail = detail(postings(home, 4), 0);
        String shown = texts(detail.findViewById(R.id.ns));
        assertTrue(shown, shown.contains("150元/天") && shown.contains("职位类别:    促销员")
                && shown.contains("结算方式:    周结") && shown.contains("工作地址:徐汇区-漕溪北路1号2-301"));
        // The edit starts from the new posting's detail and must restore the detail address whole,
        // its "2-301" included.
        form = open(detail, R.id.tv_update, PublishJobPartTimeActivity.class);
        awaitLoaded(form, "mInfoList");
        assertEquals("确定修改", text(form, R.id.btn_pulish));
        assertEquals("周末促销", text(form, R.id.et_job_name));
        assertEquals("漕溪北路1号2-301", text(form, R.id.et_detail_address));
        click(form, R.id.tv_settlement_ways);
        sheetRow(2);
        type(form, R.id.et_salary_day, "180");
        click(form, R.id.btn_pulish);
        awaitToast("修改成功！");
        assertTrue(form.isFinishing());
        shown = texts(detail(postings(home, 4), 0).findViewById(R.id.ns));
        // The edit changes the salary and the settlement, and the type has to stay as it was.
        assertTrue(shown, shown.contains("180元/天") && shown.contains("结算方式:    月结") && shown.contains("职位类别:    促销员"));
    }

    @Test
    public void receivedResumesPageFilterCallInviteAndOpen() throws Exception {
        // 3 seeded applications plus these 11 make 14; the first page holds 10 rows and the
        // load-more from dragUp brings the remaining 4.
        for (int i = 0; i < 11; i++) { // older applications, beyond the first page
            server.data().getAsJsonArray("applies")
                    .add(JsonParser.parseString("{job_id:'3', uid:'503', status:'3', apply_time:'2020-01-01 10:00:00'}"));
        }
        JobHomeActivity home = jobHome();
        ReceiveResumeActivity screen = open(home, R.id.layout_resume_received, ReceiveResumeActivity.class);
        RecyclerView rv = list(screen, R.id.rv_receive_resume);
        awaitRows(rv, 10);
        dragUp((SmartRefreshLayout) screen.findViewById(R.id.sf_receive_resume));
        awaitRows(rv, 14);
        assertTrue(texts(row(rv, 11)).startsWith("张伟\n"));
        click(screen, R.id.tv_read_state);
        popupRow(0, 1); // 未读简历
        awaitRows(rv, 1);
        assertEquals("未读简历", text(screen, R.id.tv_read_state));
        // Opening 张伟's detail marks the application read, which is why the 已读 filter below returns
        // two rows.
        click(row(rv, 0));
        final ResumeDetailActivity resume = next(screen, ResumeDetailActivity.class);
        await(() -> text(resume, R.id.tv_user_name).equals("张伟"));
        click(screen, R.id.tv_read_state);
        popupRow(0, 2); // 已读简历: now 张伟 and 赵敏
        awaitRows(rv, 2);
        click(screen, R.id.tv_sex);
        popupRow(0, 2); // 女
        // The filters combine: read and female together leave only 赵敏.
        awaitRows(rv, 1);
        View only = row(rv, 0);
        assertTrue(texts(only).contains("赵敏") && texts(only).contains("申请职位: 服务员"));
        click(only.findViewById(R.id.tv_dail_phone));
        assertTrue(dialogTexts().contains("电话: 13911110001"));
        // The dial intent is read from the application, not from the screen, because that is where
        // the call is started.
        press(AlertDialog.BUTTON_NEGATIVE); // 拨打
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13911110001", dial.getDataString());
        // The invitation is an SMS to the same number, started from the screen, with a body that
        // opens with the applicant's name.
        click(only.findViewById(R.id.tv_can_face));
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals("smsto:13911110001", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").startsWith("赵敏,您好"));
        click(screen, R.id.tv_pulish_time);
        popupRow(0, 1); // 今天: 赵敏 applied two days ago
        // The expected count is zero, so awaitReply is used instead of awaitRows: read, female and
        // today together leave no row.
        awaitReply(screen, R.id.sf_receive_resume);
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void searchResumesByFiltersThenDownloadAndViewOne() throws Exception {
        JobHomeActivity home = jobHome();
        RecruitInformationActivity screen = open(home, R.id.layout_recruit_information, RecruitInformationActivity.class);
        RecyclerView rv = list(screen, R.id.rv_info_office);
        // There are 4 resumes at first; the type list must also be loaded before tv_like_office is
        // used.
        awaitRows(rv, 4);
        awaitLoaded(screen, "list");
        click(screen, R.id.tv_sex);
        popupRow(0, 1); // 男
        awaitRows(rv, 2);
        click(screen, R.id.tv_age);
        popupRow(0, 4); // 45周岁以上
        awaitRows(rv, 1);
        assertTrue(texts(row(rv, 0)).startsWith("王强"));
        click(screen, R.id.tv_age);
        popupRow(0, 0); // 全部
        // Setting age back to 全部 restores the two men, so filters are dropped as well as added.
        awaitRows(rv, 2);
        click(screen, R.id.tv_like_office);
        popupRow(R.id.rv_2, 0); // 餐饮/厨师
        awaitRows(rv, 1);
        assertEquals("厨师", text(screen, R.id.tv_like_office));
        View row = row(rv, 0);
        assertTrue(texts(row).contains("张伟") && texts(row).contains("期望职位: 厨师"));
        click(row.findViewById(R.id.tv_down_resume));
        // Downloading asks for confirmation and states the cost; a second dialog then reports
        // success, and its negative button opens the resume.
        assertTrue(dialogTexts().contains("每10个积分下载一次简历"));
        press(AlertDialog.BUTTON_NEGATIVE); // 确定下载
        await(() -> dialog().isShowing() && dialogTexts().contains("下载成功"));
        press(AlertDialog.BUTTON_NEGATIVE); // 查看简历
        final ResumeDetailActivity resume = next(screen, ResumeDetailActivity.class);
        await(() -> text(resume, R.id.tv_phone).equals("13911110002"));
        // A downloaded resume shows the full phone number and hides its download button.
        assertEquals(View.GONE, resume.findViewById(R.id.btn_download_resume).getVisibility());
        click(screen, R.id.img_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void downloadedResumesAndTheDetailThatUnlocksThePhone() throws Exception {
        // Removing job_type before jobHome() makes the later download of 张伟 a resume with no job
        // type, which the downloads list must still show (row 0 at the end).
        record("resumes", "uid", "502").remove("job_type"); // 张伟 has set no job type
        JobHomeActivity home = jobHome();
        RecruitDownloadActivity downloads = open(home, R.id.layout_recruit_download, RecruitDownloadActivity.class);
        RecyclerView rv = list(downloads, R.id.rv_office_dowmnload);
        awaitRows(rv, 1);
        View row = row(rv, 0);
        // Only 赵敏 has been downloaded so far; several job types are joined with commas.
        assertTrue(texts(row).startsWith("赵敏") && texts(row).contains("意向职位: 服务员,收银员"));
        click(row.findViewById(R.id.tv_dail_phone));
        press(AlertDialog.BUTTON_NEGATIVE); // 拨打
        assertEquals("tel:13911110001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        click(row);
        final ResumeDetailActivity seen = next(downloads, ResumeDetailActivity.class);
        await(() -> text(seen, R.id.tv_phone).equals("13911110001"));
        assertEquals(View.GONE, seen.findViewById(R.id.btn_download_resume).getVisibility());
        assertEquals("正在找工作", text(seen, R.id.tv_state));

        RecruitInformationActivity search = open(home, R.id.layout_recruit_information, RecruitInformationActivity.class);
        awaitRows(list(search, R.id.rv_info_office), 4);
        // Row 2 of the search list is 张伟, not yet downloaded.
        click(row(list(search, R.id.rv_info_office), 2));
        final ResumeDetailActivity locked = next(search, ResumeDetailActivity.class);
        await(() -> text(locked, R.id.tv_user_name).equals("张伟"));
        // Before download the phone keeps its first 3 and last 4 digits: 13911110002 shows as
        // 139****0002.
        assertEquals("139****0002", text(locked, R.id.tv_phone));
        assertEquals(View.VISIBLE, locked.findViewById(R.id.btn_download_resume).getVisibility());
        click(locked, R.id.btn_download_resume);
        press(AlertDialog.BUTTON_NEGATIVE); // 确定下载
        // After the download the detail reloads with the full number and hides the button, and the
        // downloads list grows to 2 with 张伟 first.
        await(() -> text(locked, R.id.tv_phone).equals("13911110002"));
        assertEquals(View.GONE, locked.findViewById(R.id.btn_download_resume).getVisibility());
        downloads = open(home, R.id.layout_recruit_download, RecruitDownloadActivity.class);
        awaitRows(list(downloads, R.id.rv_office_dowmnload), 2);
        assertTrue(texts(row(list(downloads, R.id.rv_office_dowmnload), 0)).startsWith("张伟"));
    }

    /** The screen the given one asked for, resumed but not yet shown: nothing posted to it has run, its replies among them. */
    private static <T extends Activity> ActivityController<T> opening(Activity from, Class<T> cls) {
        // The intent comes from getNextStartedActivity(), which removes it from the queue, so call
        // this once, right after the click that started the screen; visible() is left for the
        // caller to call after its early taps.
        return Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).create().start().postCreate(null).resume();
    }
}
