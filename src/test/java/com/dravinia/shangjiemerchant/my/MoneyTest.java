/*
 * Drives the money screens reached from the merchant tab and checks each step both on screen and
 * in the server's stored data: earnings figures, the week chart and record tabs, withdrawing to a
 * bank card and to Alipay, managing bank cards, and buying score. Each test opens its screen
 * through tile() after merchantTab(), waits on the relevant view or list, then reads the stored
 * withdrawals, banks, recharges or seller fields to confirm what was sent.
 */
package com.dravinia.shangjiemerchant.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.my.view.AddNewBankActivity;
import com.dravinia.shangjiemerchant.my.view.BankDeleteActivity;
import com.dravinia.shangjiemerchant.my.view.BankManagerActivity;
import com.dravinia.shangjiemerchant.my.view.ChargeScoreActivity;
import com.dravinia.shangjiemerchant.my.view.GainRecordActivity;
import com.dravinia.shangjiemerchant.my.view.GetMoneyFragment;
import com.dravinia.shangjiemerchant.my.view.MyGainRecordFragment;
import com.dravinia.shangjiemerchant.my.view.ShopGainActivity;
import com.dravinia.shangjiemerchant.my.view.ShopScoreActivity;
import com.dravinia.shangjiemerchant.my.view.WithdrawalActivity;
import com.dravinia.shangjiemerchant.my.view.WithdrawalBankFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MoneyTest extends MerchantScreens {

    @Test
    public void earningsShowTheFiguresTheWeekAndBothRecordTabs() throws Exception {
        final ShopGainActivity gain = tile(merchantTab(), R.id.layout_shop_gain, ShopGainActivity.class);
        final View screen = gain.getWindow().getDecorView();
        awaitText(screen, R.id.tv_account_money);
        // Joining the three figures with "|" lets one assertion report all of them at once when
        // any differs.
        assertEquals("1260.5|19.0|228.00", text(screen, R.id.tv_account_money) + "|" + text(screen, R.id.tv_today_money)
                + "|" + text(screen, R.id.tv_total_price));
        // The chart's first line holds the week's points; its last point, index 6, matches the
        // 19.0 shown as today's earnings.
        List<PointValue> week = ((LineChartView) screen.findViewById(R.id.line_view)).getLineChartData().getLines().get(0).getValues();
        assertEquals(7, week.size());
        assertEquals(19f, week.get(6).getY(), 0.001);
        assertEquals(57f, week.get(3).getY(), 0.001);

        click(screen, R.id.tv_title_right);
        GainRecordActivity records = next(gain, GainRecordActivity.class);
        final View page = records.getWindow().getDecorView();
        // Both totals must be filled before comparing, since reading them as soon as one appears
        // could see the other still empty.
        await(() -> text(page, R.id.tv_order_get).length() > 0 && text(page, R.id.tv_else_get).length() > 0);
        assertEquals("121.00|70.00", text(page, R.id.tv_order_get) + "|" + text(page, R.id.tv_else_get));
        click(page, R.id.layout_payment);
        // Tapping the payment tab shows the second record page, which the test takes as fragment
        // index 1 of the records screen.
        MyGainRecordFragment others = (MyGainRecordFragment) records.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = others.getView().findViewById(R.id.rv_my_gain_record);
        View row = row(list, 0);
        assertEquals("+20.00|BT0001", text(row, R.id.tv_add_money) + "|" + text(row, R.id.tv_order_no));
        assertEquals(2, list.getAdapter().getItemCount());

        // screen still belongs to the earnings activity, so the deposit tap starts the withdrawal
        // screen from gain, not from the records screen.
        click(screen, R.id.btn_deposit);
        WithdrawalActivity withdrawal = next(gain, WithdrawalActivity.class);
        assertEquals("提现申请", text(withdrawal.getWindow().getDecorView(), R.id.tv_title_top));
    }

    @Test
    public void withdrawToAPickedBankCardAndToAlipay() throws Exception {
        ShopGainActivity gain = tile(merchantTab(), R.id.layout_shop_gain, ShopGainActivity.class);
        final View gainScreen = gain.getWindow().getDecorView();
        awaitText(gainScreen, R.id.tv_account_money);
        click(gainScreen, R.id.btn_deposit);
        WithdrawalActivity withdrawal = next(gain, WithdrawalActivity.class);
        final View bank = fragment(withdrawal, WithdrawalBankFragment.class).getView();
        await(() -> text(bank, R.id.tv_available_balance).equals("1260.5"));

        click(bank, R.id.tv_account);
        // Tapping the account field asks for a card as a result; forResult builds the card list
        // from that request so answer() can return the pick.
        BankManagerActivity cards = forResult(withdrawal, BankManagerActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_bank);
        awaitRows(list, 1);
        row(list, 0).performClick();
        answer(withdrawal, cards);
        // The stored number 6222020200001234567 is shown with only its last four digits, and the
        // owner's name with only its last character.
        assertEquals("**** **** **** 4567|**明", text(bank, R.id.tv_account) + "|" + text(bank, R.id.tv_contact_name));
        type(bank, R.id.et_contact_phone, "13911112222");
        // A lone "." counts as no amount, so submitting gives the amount prompt rather than a
        // parse error.
        type(bank, R.id.et_can_money, ".");
        click(bank, R.id.btn_submit);
        awaitNewToast("请输入提现金额");
        click(bank, R.id.tv_all_withdraw);
        // Withdraw-all copies the whole available balance into the amount field.
        assertEquals("1260.5", text(bank, R.id.et_can_money));
        type(bank, R.id.et_can_money, "200");
        click(bank, R.id.btn_submit);
        awaitNewToast("申请成功、请耐心等待审核！");
        assertEquals("", text(bank, R.id.et_can_money));
        // After 200 is accepted the field is cleared and the balance reloads as 1260.5 - 200 =
        // 1060.5.
        await(() -> text(bank, R.id.tv_available_balance).equals("1060.5"));

        // The Alipay form lives in the same withdrawal screen and starts from the already reduced
        // balance, so 60.5 more leaves 1060.5 - 60.5 = 1000.0.
        final View alipay = fragment(withdrawal, GetMoneyFragment.class).getView();
        assertEquals("支付宝账号", text(alipay, R.id.tv_account));
        type(alipay, R.id.et_account, "shop@example.com");
        type(alipay, R.id.et_contact_name, "李明");
        type(alipay, R.id.et_contact_phone, "13911112222");
        type(alipay, R.id.et_can_money, "60.5");
        click(alipay, R.id.btn_submit);
        awaitToast("申请成功、请耐心等待审核！");
        await(() -> text(alipay, R.id.tv_available_balance).equals("1000.0"));
        JsonArray done = server.data().getAsJsonArray("withdrawals");
        // Withdrawals are stored in submission order, so index 0 is the card request and index 1
        // the Alipay one.
        JsonObject toCard = done.get(0).getAsJsonObject(), toAlipay = done.get(1).getAsJsonObject();
        assertEquals("3|6222020200001234567|工商银行|200", s(toCard, "type") + "|" + s(toCard, "account") + "|"
                + s(toCard, "open_bank") + "|" + s(toCard, "money"));
        assertEquals("1|shop@example.com|60.5", s(toAlipay, "type") + "|" + s(toAlipay, "account") + "|" + s(toAlipay, "money"));
        // The server keeps the balance with two decimals, while the screen showed 1000.0.
        assertEquals("1000.00", s(seller(), "balance"));
    }

    @Test
    public void bankCardsAreListedAddedWithTheBankLookedUpAndUnbound() throws Exception {
        BankManagerActivity cards = tile(merchantTab(), R.id.layout_bank, BankManagerActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_bank);
        awaitRows(list, 1);
        View row = row(list, 0);
        assertEquals("工商银行|**** **** **** 4567", text(row, R.id.tv_bank_name) + "|" + text(row, R.id.tv_bank_no));

        click(cards.getWindow().getDecorView(), R.id.btn_add_card);
        final AddNewBankActivity add = next(cards, AddNewBankActivity.class);
        EditText number = add.findViewById(R.id.et_bank);
        // Appending one digit at a time runs the number formatter after every change, as typing
        // does; 19 digits group as 4+4+4+4+3.
        for (char digit : "6217000011112222333".toCharArray()) {
            number.append(String.valueOf(digit));
        }
        assertEquals("6217 0000 1111 2222 333", number.getText().toString());
        // The bank name is filled in from the entered number without the user typing it.
        await(() -> text(add.getWindow().getDecorView(), R.id.et_account_bank).equals("建设银行"));
        type(add.getWindow().getDecorView(), R.id.et_bank_name, "李明");
        click(add.getWindow().getDecorView(), R.id.btn_add_done);
        awaitNewToast("添加成功！");
        assertTrue(add.isFinishing());
        // The card is stored under its digits alone, without the display spaces.
        JsonObject card = record("banks", "bank_no", "6217000011112222333");
        assertEquals("建设银行|李明", s(card, "bank_name") + "|" + s(card, "owner_name"));

        // row was taken before the add and still shows card 1, so tapping it opens the unbind
        // screen for the original card.
        row.performClick();
        BankDeleteActivity delete = next(cards, BankDeleteActivity.class);
        View screen = delete.getWindow().getDecorView();
        assertEquals("工商银行|**** **** **** 4567", text(screen, R.id.tv_bank_name) + "|" + text(screen, R.id.tv_bank_no));
        click(screen, R.id.btn_delete);
        awaitToast("解绑成功！");
        assertTrue(delete.isFinishing());
        // record() gives null once card 1 is gone from the stored banks.
        assertEquals(null, record("banks", "id", "1"));
    }

    @Test
    public void shopScoreShowsRecordsAndBuyingScoreStaysUnpaid() throws Exception {
        ShopScoreActivity score = tile(merchantTab(), R.id.layout_shop_score, ShopScoreActivity.class);
        final View screen = score.getWindow().getDecorView();
        awaitText(screen, R.id.all_score);
        assertEquals("25|150", text(screen, R.id.tv_usable_score) + "|" + text(screen, R.id.all_score));
        RecyclerView charges = null;
        // The score screen holds several record pages; the one whose "key" argument is 1 lists
        // charges, and the loop keeps the last such page.
        for (android.support.v4.app.Fragment f : score.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("key") == 1) {
                charges = f.getView().findViewById(R.id.rv_list_item);
            }
        }
        awaitRows(charges, 2);
        View row = row(charges, 0);
        // A charge row shows money paid and points gained: 5.0 yuan for +50 points, a tenth of a
        // yuan per point.
        assertEquals("积分充值|支付5.0元|+50积分", text(row, R.id.tv_order_no) + "|" + text(row, R.id.tv_order_desc) + "|"
                + text(row, R.id.tv_add_money));

        click(screen, R.id.tv_score_recharge);
        ChargeScoreActivity charge = next(score, ChargeScoreActivity.class);
        View buy = charge.getWindow().getDecorView();
        // Pay stays disabled until an amount is picked or typed.
        assertFalse(buy.findViewById(R.id.tv_go_pay).isEnabled());
        ((TagFlowLayout) buy.findViewById(R.id.tag_flow_layout_score)).getChildAt(1).performClick();
        // Tag 1 fills 300 points, priced 300 / 10 = 30.0 yuan.
        assertEquals("300|30.0元", text(buy, R.id.et_score) + "|" + text(buy, R.id.tv_total_price));
        click(buy, R.id.tv_go_pay);
        // Paying without choosing a method sends the first recharge as "alipay", as the later
        // check shows.
        click(dialog().getWindow().getDecorView(), R.id.btn_go_pay);
        await(() -> server.data().has("recharges"));
        // Typing 250 replaces the tag amount; the second request goes out as wxpay for 25.0.
        type(buy, R.id.et_score, "250");
        click(buy, R.id.tv_go_pay);
        View sheet = dialog().getWindow().getDecorView();
        click(sheet, R.id.layout_weixin);
        click(sheet, R.id.btn_go_pay);
        final JsonArray recharges = server.data().getAsJsonArray("recharges");
        await(() -> recharges.size() == 2);
        // The pause and settle give any late payment callback time to land, so the following
        // checks that no success toast appeared and the score stayed 25 are meaningful.
        Thread.sleep(300);
        settle();
        assertEquals("alipay|30.0|300.0", s(recharges.get(0).getAsJsonObject(), "type") + "|"
                + s(recharges.get(0).getAsJsonObject(), "money") + "|" + s(recharges.get(0).getAsJsonObject(), "score"));
        assertEquals("wxpay|25.0", s(recharges.get(1).getAsJsonObject(), "type") + "|" + s(recharges.get(1).getAsJsonObject(), "money"));
        assertFalse(ShadowToast.showedToast("支付成功"));
        assertEquals("25", s(seller(), "score"));
    }
}
