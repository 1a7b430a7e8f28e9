/*
 * Checks the input rules behind the merchant screens: each invalid tap must show its own message
 * and send nothing, and only fully valid input reaches the server. Withdrawal, score purchase,
 * password reset, card-number grouping and the update prompt are each driven through the same
 * toast(), tile() and await helpers, with server data set before login where a rule depends on it.
 */
package com.dravinia.shangjiemerchant.my;

import android.Manifest;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.dravinia.shangjiemerchant.LoginActivity;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.my.view.AddNewBankActivity;
import com.dravinia.shangjiemerchant.my.view.BankManagerActivity;
import com.dravinia.shangjiemerchant.my.view.ChargeScoreActivity;
import com.dravinia.shangjiemerchant.my.view.GetMoneyFragment;
import com.dravinia.shangjiemerchant.my.view.ResetPasswordActivity;
import com.dravinia.shangjiemerchant.my.view.ShopGainActivity;
import com.dravinia.shangjiemerchant.my.view.ShopScoreActivity;
import com.dravinia.shangjiemerchant.my.view.WithdrawalActivity;
import com.dravinia.shangjiemerchant.my.view.WithdrawalBankFragment;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RulesTest extends MerchantScreens {

    /** Taps and answers the toast it showed (no request involved). */
    private static String toast(View root, int id) {
        // Clearing earlier toasts first means the returned text can only come from this tap, and
        // is null if the tap showed nothing.
        ShadowToast.reset();
        click(root, id);
        return ShadowToast.getTextOfLatestToast();
    }

    private ShopGainActivity earnings(View tab) throws Exception {
        // Waits for the balance so each reopening reads the seller data as it stands at that
        // moment.
        final ShopGainActivity gain = tile(tab, R.id.layout_shop_gain, ShopGainActivity.class);
        awaitText(gain, R.id.tv_account_money);
        return gain;
    }

    @Test
    public void withdrawalNeedsABalanceOf100AndAccountNamePhoneAndAnAmountWithinIt() throws Exception {
        // Set before login so the earnings screen opens with exactly 100.00, the lowest balance
        // that still lets deposit through.
        seller().addProperty("balance", "100.00");
        View tab = merchantTab();
        ShopGainActivity gain = earnings(tab);
        click(gain.getWindow().getDecorView(), R.id.btn_deposit);
        WithdrawalActivity withdrawal = next(gain, WithdrawalActivity.class);

        View bank = fragment(withdrawal, WithdrawalBankFragment.class).getView();
        type(bank, R.id.et_contact_phone, PHONE);
        type(bank, R.id.et_can_money, "50");
        // No card has been picked on the bank form, so its account check fails first even with
        // phone and amount filled.
        assertEquals("账户不能为空", toast(bank, R.id.btn_submit));
        final View alipay = fragment(withdrawal, GetMoneyFragment.class).getView();
        await(() -> text(alipay, R.id.tv_available_balance).equals("100.0"));
        assertEquals("账户不能为空", toast(alipay, R.id.btn_submit));
        type(alipay, R.id.et_account, "shop@example.com");
        assertEquals("姓名不能为空", toast(alipay, R.id.btn_submit));
        type(alipay, R.id.et_contact_name, "李明");
        // Ten digits and, next, eleven digits starting with 2 both fail the phone check with the
        // same message.
        type(alipay, R.id.et_contact_phone, "1380013800");
        assertEquals("电话号码不能为空", toast(alipay, R.id.btn_submit));
        type(alipay, R.id.et_contact_phone, "23800138000");
        assertEquals("电话号码不能为空", toast(alipay, R.id.btn_submit));
        type(alipay, R.id.et_contact_phone, PHONE);
        assertEquals("请输入提现金额", toast(alipay, R.id.btn_submit));
        type(alipay, R.id.et_can_money, ".");
        assertEquals("请输入提现金额", toast(alipay, R.id.btn_submit));
        // 100.01 is over the 100.0 available balance, so only the amount check is left to fail.
        type(alipay, R.id.et_can_money, "100.01");
        assertEquals("提现金额不能大于可用余额", toast(alipay, R.id.btn_submit));
        // None of the rejected taps reached the server.
        assertFalse(server.data().has("withdrawals"));
        // Withdraw-all fills exactly 100, which passes, and the stored balance drops to 0.00.
        click(alipay, R.id.tv_all_withdraw);
        click(alipay, R.id.btn_submit);
        awaitToast("申请成功、请耐心等待审核！");
        assertEquals("0.00", s(seller(), "balance"));

        gain = earnings(tab);
        // With 0.00 left, deposit only toasts the minimum message and starts no screen.
        assertEquals("余额不足,提现金额不能小于100元", toast(gain.getWindow().getDecorView(), R.id.btn_deposit));
        assertNull(shadowOf(gain).getNextStartedActivity());
        // 99.99 is also refused, so the floor is 100 inclusive.
        seller().addProperty("balance", "99.99");
        gain = earnings(tab);
        assertEquals("余额不足,提现金额不能小于100元", toast(gain.getWindow().getDecorView(), R.id.btn_deposit));
        assertNull(shadowOf(gain).getNextStartedActivity());
    }

    @Test
    public void scoreCostsATenthOfItsPointsAndPayingNeedsSome() throws Exception {
        ShopScoreActivity score = tile(merchantTab(), R.id.layout_shop_score, ShopScoreActivity.class);
        click(score.getWindow().getDecorView(), R.id.tv_score_recharge);
        View buy = next(score, ChargeScoreActivity.class).getWindow().getDecorView();
        View pay = buy.findViewById(R.id.tv_go_pay);
        type(buy, R.id.et_score, "250");
        // The price is a tenth of the points: 250 gives 25.0 yuan and 5 gives 0.5 yuan.
        assertEquals("25.0元", text(buy, R.id.tv_total_price));
        assertTrue(pay.isEnabled());
        type(buy, R.id.et_score, "5");
        assertEquals("0.5元", text(buy, R.id.tv_total_price));
        type(buy, R.id.et_score, "");
        // An empty amount shows a bare "0" without the yuan sign and disables pay.
        assertEquals("0", text(buy, R.id.tv_total_price));
        assertFalse(pay.isEnabled());
        TagFlowLayout tags = buy.findViewById(R.id.tag_flow_layout_score);
        assertEquals(6, tags.getChildCount());
        tags.getChildAt(5).performClick();
        // The last of the six tags fills 5000 points for 500.0 yuan.
        assertEquals("5000|500.0元", text(buy, R.id.et_score) + "|" + text(buy, R.id.tv_total_price));
        assertTrue(pay.isEnabled());
        click(pay);
        View sheet = dialog().getWindow().getDecorView();
        // Picking the bank option and paying must send no recharge; awaitQuiet lets pending work
        // finish before the data is checked.
        click(sheet, R.id.layout_bank);
        click(sheet, R.id.btn_go_pay);
        awaitQuiet();
        assertFalse(server.data().has("recharges"));
    }

    @Test
    public void resetChecksPhoneCodeAndBothPasswordsBeforeTheServerChecksTheCode() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        byText(login.getWindow().getDecorView(), "忘记密码").performClick();
        View screen = next(login, ResetPasswordActivity.class).getWindow().getDecorView();
        type(screen, R.id.et_phone, "1380013800");
        assertEquals("手机号码不正确", toast(screen, R.id.tv_get_code));
        // The get-code button keeps its label after the refused tap.
        assertEquals("获取验证码", text(screen, R.id.tv_get_code));
        assertEquals("手机号码不正确", toast(screen, R.id.btn_sure_reset));
        type(screen, R.id.et_phone, PHONE);
        // The checks run in a fixed order, phone then code then new password then confirmation
        // then match, so each step fixes one field and exposes the next message.
        assertEquals("验证码不能为空", toast(screen, R.id.btn_sure_reset));
        type(screen, R.id.et_code, "000000");
        assertEquals("新密码不能为空", toast(screen, R.id.btn_sure_reset));
        type(screen, R.id.et_new_pw, "654321");
        assertEquals("请输入确认密码", toast(screen, R.id.btn_sure_reset));
        type(screen, R.id.et_sure_pw, "654320");
        assertEquals("俩次密码不一致", toast(screen, R.id.btn_sure_reset));
        type(screen, R.id.et_sure_pw, "654321");
        click(screen, R.id.btn_sure_reset);
        awaitToast("验证码错误");
        // The server refused the code, so the stored password is unchanged.
        assertEquals(PASSWORD, s(seller(), "password"));
    }

    @Test
    public void cardNumbersAreGroupedByFourAsTheyChange() throws Exception {
        BankManagerActivity cards = tile(merchantTab(), R.id.layout_bank, BankManagerActivity.class);
        click(cards.getWindow().getDecorView(), R.id.btn_add_card);
        EditText number = next(cards, AddNewBankActivity.class).findViewById(R.id.et_bank);
        number.setText("6222-0202 0000/12345");
        // Non-digits are dropped and the digits regrouped: "6222-0202 0000/12345" becomes
        // 6222020200001234 5.
        assertEquals("6222 0202 0000 1234 5", number.getText().toString());
        // Removing the first digit of the second group shifts every later digit left, so the
        // groups are rebuilt as 6222 2020 0001 2345.
        number.getText().delete(5, 6);
        assertEquals("6222 2020 0001 2345", number.getText().toString());
        number.setText("");
        for (char digit : "1234567890123456789012".toCharArray()) {
            number.append(String.valueOf(digit));
        }
        // Of the 22 appended digits only 21 are kept, shown as five groups of four and a single
        // digit.
        assertEquals("1234 5678 9012 3456 7890 1", number.getText().toString());
    }

    @Test
    public void onlyANewerVersionIsOffered() throws Exception {
        // A second ApiServer on port 80 serves the version record that the update check reads
        // after login.
        ApiServer site = ApiServer.start(80);
        JsonObject version = site.data().getAsJsonObject("version");
        // Storage permissions are granted up front so only the version code decides whether the
        // alert appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            for (String code : new String[]{"1", "0"}) {
                version.addProperty("appversioncode", code);
                login();
                // An alert that never appears cannot be awaited, so each login is given a fixed
                // 1.5 seconds of settling before checking it is absent.
                long end = System.currentTimeMillis() + 1500;
                while (System.currentTimeMillis() < end) {
                    settle();
                    Thread.sleep(50);
                }
                assertNull(alert("商家版又更新咯！"));
            }
            // Code 3 is newer than the installed app, and the forced flag must make the alert
            // impossible to dismiss: not cancelable and with no negative button.
            version.addProperty("appversioncode", "3");
            version.addProperty("isforceupdate", "1");
            login();
            await(() -> alert("商家版又更新咯！") != null);
            AlertDialog forced = alert("商家版又更新咯！");
            assertFalse(shadowOf(forced).isCancelable());
            assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        } finally {
            // Stopping the server in finally frees port 80 even when an assertion fails.
            site.stop();
        }
    }
}
