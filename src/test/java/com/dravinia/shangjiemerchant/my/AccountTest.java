/*
 * Drives the merchant tab's screens: comments, settings, password reset, help, about, feedback,
 * and the start-up permission and update prompts. Tiles are opened through helpers inherited from
 * MerchantScreens. The inherited server field exposes the server's live JSON data, which tests
 * read and change mid-test, and main holds the current main screen. Each test checks both what the
 * screen shows and what the server recorded.
 */
package com.dravinia.shangjiemerchant.my;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dravinia.shangjiemerchant.LoginActivity;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.my.view.AboutMeActivity;
import com.dravinia.shangjiemerchant.my.view.CommentManagerActivity;
import com.dravinia.shangjiemerchant.my.view.ResetPasswordActivity;
import com.dravinia.shangjiemerchant.my.view.SettingActivity;
import com.dravinia.shangjiemerchant.my.view.SuggestBackActivity;
import com.dravinia.shangjiemerchant.my.view.UserIntroducationActivity;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import ch.ielse.view.SwitchView;
import standin.ApiServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends MerchantScreens {

    @Test
    public void commentsShowBothTabsPageAndTakeAReply() throws Exception {
        CommentManagerActivity comments = tile(merchantTab(), R.id.layout_shop_menber, CommentManagerActivity.class);
        View screen = comments.getWindow().getDecorView();
        // Fragment 0 lists all comments and fragment 1 only those with pictures. Both use
        // rv_comment, so each list is looked up inside its own fragment's view.
        List<Fragment> tabs = comments.getSupportFragmentManager().getFragments();
        final RecyclerView all = tabs.get(0).getView().findViewById(R.id.rv_comment);
        RecyclerView pictures = tabs.get(1).getView().findViewById(R.id.rv_comment);
        // The starting data holds three comments, one of which has pictures.
        awaitRows(all, 3);
        awaitRows(pictures, 1);
        assertEquals("味道很好，送餐很快", text(row(pictures, 0), R.id.tv_content));
        assertEquals("商家回复: 感谢反馈，我们会改进", text(row(all, 2), R.id.tv_reply_content));
        // Tapping the picture header marks it selected.
        click(screen, R.id.tv_commment_image);
        assertTrue(screen.findViewById(R.id.tv_commment_image).isSelected());

        click(row(all, 0), R.id.tv_reply);
        // The reply dialog has no id for its field, so the input is found by its hint text.
        AlertDialog input = (AlertDialog) dialog();
        ((EditText) byHint(input.getWindow().getDecorView(), "请输入回复内容")).setText("谢谢支持");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitToast("回复成功！");
        // Both the count and the reply text are awaited, because the list reloads after the reply
        // and stale rows could match the count alone.
        await(() -> all.getAdapter().getItemCount() == 3 && text(row(all, 0), R.id.tv_reply_content).equals("商家回复: 谢谢支持"));
        // Once a comment has a reply, its reply button is hidden.
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.tv_reply).getVisibility());
        // Row 0 is the comment with id 3, and the server stored the reply on that record.
        assertEquals("谢谢支持", s(record("comments", "id", "3"), "reply"));

        // Fifteen copies of the first comment go straight into the server's table, with ids "100"
        // to "1014". That makes 18 comments, more than the 15 that fit on one page.
        JsonArray table = server.data().getAsJsonArray("comments");
        for (int i = 0; i < 15; i++) {
            JsonObject c = table.get(0).getAsJsonObject().deepCopy();
            c.addProperty("id", "10" + i);
            table.add(c);
        }
        // A pull-down refresh shows the first 15, and dragging up loads the remaining 3 for 18
        // rows.
        dragDown(tabs.get(0).getView().findViewById(R.id.sr_comment));
        awaitRows(all, 15);
        dragUp(tabs.get(0).getView().findViewById(R.id.sr_comment));
        awaitRows(all, 18);
    }

    @Test
    public void settingsShowTheVersionSwitchNoticesAndLogOutOrClose() throws Exception {
        SettingActivity settings = tile(merchantTab(), R.id.layout_setting, SettingActivity.class);
        View screen = settings.getWindow().getDecorView();
        assertEquals("1.0", text(screen, R.id.tv_now_version));
        SwitchView notice = screen.findViewById(R.id.sh_notice);
        // Notices start switched on. Switching them off starts no screen, while switching them
        // back on opens the app's system details page.
        assertTrue(notice.isOpened());
        notice.performClick();
        assertFalse(notice.isOpened());
        assertNull(shadowOf(settings).getNextStartedActivity());
        notice.performClick();
        Intent details = shadowOf(settings).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS|package:com.dravinia.shangjiemerchant",
                details.getAction() + "|" + details.getDataString());

        click(screen, R.id.tv_out);
        ((AlertDialog) dialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("", SPUtils.getInstance().getString("id"));
        next(settings, LoginActivity.class);
        assertTrue(main.isFinishing() && settings.isFinishing());

        settings = tile(merchantTab(), R.id.layout_setting, SettingActivity.class);
        click(settings.getWindow().getDecorView(), R.id.tv_out);
        ((AlertDialog) dialog()).getListView().performItemClick(null, 1, 1);
        assertTrue(main.isFinishing() && settings.isFinishing());
    }

    @Test
    public void passwordIsResetWithTheSentCodeFromSettingsAndFromLogin() throws Exception {
        SettingActivity settings = tile(merchantTab(), R.id.layout_setting, SettingActivity.class);
        click(settings.getWindow().getDecorView(), R.id.tv_reset_password);
        assertEquals("修改密码", text(next(settings, ResetPasswordActivity.class).getWindow().getDecorView(), R.id.tv_title_top));

        // After the reset through settings, the app is launched again, and its first screen is
        // taken as the login screen.
        LoginActivity login = (LoginActivity) launch();
        byText(login.getWindow().getDecorView(), "忘记密码").performClick();
        ResetPasswordActivity reset = next(login, ResetPasswordActivity.class);
        View screen = reset.getWindow().getDecorView();
        type(screen, R.id.et_phone, PHONE);
        // Asking for a code starts a 60-second countdown that disables the button. Idling the main
        // looper for 60 seconds brings back the label and enables the button again.
        click(screen, R.id.tv_get_code);
        awaitToast("验证码已发送");
        assertEquals("60秒后重新获取", text(screen, R.id.tv_get_code));
        assertFalse(screen.findViewById(R.id.tv_get_code).isEnabled());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(screen, R.id.tv_get_code));
        assertTrue(screen.findViewById(R.id.tv_get_code).isEnabled());

        // The code typed is the one the server recorded as sent to this phone.
        type(screen, R.id.et_code, server.lastCode(PHONE));
        type(screen, R.id.et_new_pw, "654321");
        type(screen, R.id.et_sure_pw, "654321");
        click(screen, R.id.btn_sure_reset);
        awaitToast("密码已重置、请重新登录！");
        // A successful reset finishes reset, login and main, clears the stored id and opens a
        // fresh login screen. The server keeps the new password.
        assertTrue(reset.isFinishing() && login.isFinishing() && main.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("id"));
        next(reset, LoginActivity.class);
        assertEquals("654321", s(seller(), "password"));
    }

    @Test
    public void helpAboutAndFeedback() throws Exception {
        View tab = merchantTab();
        UserIntroducationActivity help = tile(tab, R.id.layout_question, UserIntroducationActivity.class);
        assertTrue(text(help.getWindow().getDecorView(), R.id.content).contains("自启动管理"));
        View about = tile(tab, R.id.layout_about, AboutMeActivity.class).getWindow().getDecorView();
        assertEquals("商家版|版本号: V1.0", text(about, R.id.tv_app_name) + "|" + text(about, R.id.tv_version));

        View feedback = tile(tab, R.id.layout_suggestion, SuggestBackActivity.class).getWindow().getDecorView();
        type(feedback, R.id.et_phone, "13911112222");
        type(feedback, R.id.et_content, "希望增加夜间模式");
        click(feedback, R.id.btn_submit);
        awaitToast("反馈成功！");
        // The first feedback record holds the typed phone and text together with sellerid 1.
        JsonObject sent = server.data().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("13911112222|希望增加夜间模式|1", s(sent, "phone") + "|" + s(sent, "content") + "|" + s(sent, "sellerid"));
    }

    @Test
    public void startAsksForStorageThenOffersANewerVersion() throws Exception {
        // A second ApiServer on port 80 serves the version data for this test, and the finally
        // block stops it.
        ApiServer site = ApiServer.start(80);
        // The default handler is replaced so that a crash on a background thread is caught in
        // crash[0] instead of going unseen. The finally block restores it.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        final Throwable[] crash = new Throwable[1];
        try {
            main = login();
            // Without storage permission, login first shows the permission dialog, and confirming
            // it opens the app's system details page.
            click(alert("开启权限提示").getButton(AlertDialog.BUTTON_POSITIVE));
            Intent details = shadowOf(main).getNextStartedActivity();
            assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS|package:com.dravinia.shangjiemerchant",
                    details.getAction() + "|" + details.getDataString());

            // Once storage is granted, the next login goes on to the version check.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            JsonObject version = site.data().getAsJsonObject("version");
            JsonElement code = version.remove("appversioncode"); // a version file without its code
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
            // The login waits only until the version request has reached the server.
            login();
            await(() -> site.received() > 0);
            // With the code restored, a later login must show the update dialog. No crash may have
            // been caught from the earlier incomplete reply.
            version.add("appversioncode", code);
            login();
            await(() -> alert("商家版又更新咯！") != null);
            assertNull(crash[0]);
            AlertDialog update = alert("商家版又更新咯！");
            // The dialog shows the server's update notes as its message, with "立即更新" and "取消" as
            // its buttons.
            assertEquals("1.修复已知问题\n2.优化新订单提醒", shadowOf(update).getMessage().toString());
            assertEquals("立即更新|取消", update.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "|"
                    + update.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
            site.stop();
        }
    }
}
