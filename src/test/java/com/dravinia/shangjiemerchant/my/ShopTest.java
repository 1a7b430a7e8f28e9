/*
 * Covers the store-facing parts of the merchant tab: the shop switches and hours, the scan and
 * call tiles, shop details with photo and location, the notice and recommend code, today's and
 * past orders, and screens closed before their replies arrive. Each test reaches its screen
 * through merchantTab() and tile(), acts through views, dialogs or static inputs such as
 * CaptureActivity.nextResult and LocationClient, and checks the stored seller or order data.
 * Static inputs are set back at the end so later tests start from the same values.
 */
package com.dravinia.shangjiemerchant.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TimePicker;

import com.dravinia.shangjiemerchant.MainActivity;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.my.view.CommentManagerActivity;
import com.dravinia.shangjiemerchant.my.view.GainRecordActivity;
import com.dravinia.shangjiemerchant.my.view.HistoryOrderActivity;
import com.dravinia.shangjiemerchant.my.view.MerchantInfoActivity;
import com.dravinia.shangjiemerchant.my.view.PhotoImageFragment;
import com.dravinia.shangjiemerchant.my.view.RecommentCodeActivity;
import com.dravinia.shangjiemerchant.my.view.ShopFinishOrderActivity;
import com.dravinia.shangjiemerchant.my.view.ShopGainActivity;
import com.dravinia.shangjiemerchant.my.view.ShopNoticeActivity;
import com.dravinia.shangjiemerchant.my.view.WithdrawalActivity;
import com.dravinia.shangjiemerchant.order.view.OrderDetailActivity;
import com.baidu.location.LocationClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import ch.ielse.view.SwitchView;
import cn.xingkong.xkzing.CaptureActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopTest extends MerchantScreens {

    @Test
    public void myShopShowsTheStoreAndSavesSwitchesAndHours() throws Exception {
        final View tab = merchantTab();
        SwitchView open = tab.findViewById(R.id.sh_shop_open), auto = tab.findViewById(R.id.sh_auto_receive_order);
        assertEquals("示例小店", text(tab, R.id.tv_shop_name));
        assertTrue(open.isOpened());
        assertFalse(auto.isOpened());
        assertEquals("8:30-22:00", text(tab, R.id.tv_start_time) + "-" + text(tab, R.id.tv_end_time));
        // The logo loads after the text, so it is awaited separately.
        await(() -> ((ImageView) tab.findViewById(R.id.img_shop_logo)).getDrawable() != null);

        // Both switches toast the same success text, so awaitNewToast is needed to wait for each
        // save on its own.
        open.performClick();
        awaitNewToast("修改成功！");
        auto.performClick();
        awaitNewToast("修改成功！");
        click(tab, R.id.layout_time);
        // The hours dialog holds two pickers, t1 for the start and t2 for the end.
        Dialog hours = dialog();
        ((TimePicker) hours.findViewById(R.id.t1)).setHour(9);
        ((TimePicker) hours.findViewById(R.id.t1)).setMinute(5);
        ((TimePicker) hours.findViewById(R.id.t2)).setHour(21);
        ((TimePicker) hours.findViewById(R.id.t2)).setMinute(30);
        hours.findViewById(R.id.tv_sure).performClick();
        awaitToast("修改成功！");
        assertFalse(open.isOpened());
        assertTrue(auto.isOpened());
        // Minutes are shown without zero padding, so 9:05 appears as "9:5" and is stored that way
        // too.
        assertEquals("9:5", text(tab, R.id.tv_start_time));
        JsonObject seller = seller();
        assertEquals("1|2|9:5-21:30", s(seller, "store_status") + "|" + s(seller, "auto_orders") + "|" + s(seller, "online_time"));

        // Changing the stored name and then refreshing shows the tab reloads from the server
        // rather than keeping its first reply.
        seller.addProperty("shop_name", "新名字小店");
        ((SmartRefreshLayout) tab.findViewById(R.id.refresh_my)).autoRefresh();
        await(() -> text(tab, R.id.tv_shop_name).equals("新名字小店"));
    }

    @Test
    public void scanTileConfirmsAGroupBuyCodeAndServiceIsCalled() throws Exception {
        View tab = merchantTab();
        // The scanner returns whatever nextResult holds; a code on this host marks order 1013 as
        // verified, stored as status 7.
        CaptureActivity.nextResult = "http://merchant.example/qr?code=GroupBuyGB1013";
        click(tab, R.id.layout_scan_code);
        answer(main, forResult(main, CaptureActivity.class));
        awaitNewToast("验证成功！");
        assertEquals("7", s(record("orders", "id", "1013"), "status"));

        // A link from another host is refused with a prompt to scan a proper code.
        CaptureActivity.nextResult = "http://other.example/pay?id=1";
        click(tab, R.id.layout_scan_code);
        answer(main, forResult(main, CaptureActivity.class));
        awaitToast("请扫描正确的二维码");
        // Cleared so the scanner returns no preset result in later tests.
        CaptureActivity.nextResult = null;

        click(tab, R.id.btn_contact_service);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The service button dials the shop's support number directly with ACTION_CALL.
        assertEquals("tel:0000-00000000", call.getDataString());
    }

    @Test
    public void shopDetailsShowPhotosLargeAndSaveTheLocation() throws Exception {
        final MerchantInfoActivity info = tile(merchantTab(), R.id.layout_merchant_info, MerchantInfoActivity.class);
        final View screen = info.getWindow().getDecorView();
        awaitText(screen, R.id.tv_merchant_name);
        // The coordinates are shown as latitude after "x:" and longitude after "y:".
        assertEquals("示例小店|13800138000|餐饮美食|商家配送|北京市朝阳区建国路88号|x:39.9087y:116.4615",
                text(screen, R.id.tv_merchant_name) + "|" + text(screen, R.id.tv_merchant_phone) + "|"
                        + text(screen, R.id.tv_merchant_type) + "|" + text(screen, R.id.tv_merchant_delivery_method) + "|"
                        + text(screen, R.id.tv_merchant_address) + "|" + text(screen, R.id.tv_latg));

        // The photo viewer stays hidden until a picture is tapped; settle() is needed because
        // showing and hiding a fragment is committed later.
        PhotoImageFragment photo = fragment(info, PhotoImageFragment.class);
        assertTrue(photo.isHidden());
        click(screen, R.id.img_store_license);
        settle();
        assertFalse(photo.isHidden());
        // The tapped picture's address reaches the viewer through its "img" argument.
        assertEquals(s(seller(), "license"), photo.getArguments().getString("img"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img_close).getVisibility());
        click(screen, R.id.img_close);
        settle();
        assertTrue(photo.isHidden());

        LocationClient.latitude = 31.2304;
        LocationClient.longitude = 121.4737;
        click(screen, R.id.img_loc);
        awaitToast("修改成功！");
        assertEquals("x:31.2304y:121.4737", text(screen, R.id.tv_latg));
        // The server stores the location as "longitude,latitude", the reverse of the screen's
        // order.
        assertEquals("121.4737,31.2304", s(seller(), "longitude"));
        // Sets the location back to 39.915, 116.404 so this test's values do not carry into
        // others.
        LocationClient.latitude = 39.915;
        LocationClient.longitude = 116.404;
    }

    @Test
    public void noticeIsEditedAndSavedAndTheRecommendCodeShows() throws Exception {
        View tab = merchantTab();
        ShopNoticeActivity notice = tile(tab, R.id.layout_shop_notice, ShopNoticeActivity.class);
        View screen = notice.getWindow().getDecorView();
        assertEquals("本店满30元起送，欢迎光临！", text(screen, R.id.et_content));
        // The notice is read-only until the edit title button is tapped.
        assertFalse(screen.findViewById(R.id.et_content).isEnabled());
        click(screen, R.id.tv_title_right);
        type(screen, R.id.et_content, " 今日休息 ");
        click(screen, R.id.btn_save);
        awaitToast("修改成功！");
        assertEquals("编辑", text(screen, R.id.tv_title_right));
        // Spaces around the new notice are trimmed before saving, and the button label returns to
        // edit.
        assertEquals("今日休息", s(seller(), "notice"));

        RecommentCodeActivity code = tile(tab, R.id.layout_code, RecommentCodeActivity.class);
        final ImageView image = code.findViewById(R.id.img_recomment_code);
        assertEquals("SJ80001", text(code.getWindow().getDecorView(), R.id.tv_code));
        // The code's image is drawn after the text, so it is awaited.
        await(() -> image.getDrawable() != null);
    }

    @Test
    public void todaysOrdersOpenTheDetailAndHistoryPagesByMonth() throws Exception {
        View tab = merchantTab();
        ShopFinishOrderActivity today = tile(tab, R.id.layout_shop_order, ShopFinishOrderActivity.class);
        final View screen = today.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.rv_order_finish);
        awaitRows(list, 1);
        assertEquals("1", text(screen, R.id.tv_order_num));
        View row = row(list, 0);
        assertEquals("SJ1008|已完成|19.00元", text(row, R.id.tv_order_no) + "|" + text(row, R.id.tv_order_state) + "|"
                + text(row, R.id.tv_order_price));
        click(row, R.id.tv_order_detail);
        OrderDetailActivity detail = next(today, OrderDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("SJ1008"));

        // Ten more done orders in the month of order SJ1002 (35 days ago): two pages of that month.
        LocalDate month = LocalDate.now().minusDays(35);
        JsonArray orders = server.data().getAsJsonArray("orders");
        for (int i = 0; i < 10; i++) {
            JsonObject o = record("orders", "id", "1002").deepCopy();
            // Ids "200" to "209" and order numbers H0 to H9, all dated the first day of SJ1002's
            // month.
            o.addProperty("id", "20" + i);
            o.addProperty("orderno", "H" + i);
            o.addProperty("create_time", month.withDayOfMonth(1) + " 10:00:00");
            orders.add(o);
        }
        click(screen, R.id.tv_title_right);
        HistoryOrderActivity history = next(today, HistoryOrderActivity.class);
        View historyScreen = history.getWindow().getDecorView();
        list = historyScreen.findViewById(R.id.rv_order_finish);
        // The first page of the history must have arrived before the month picker is opened, or
        // its reply could overwrite the chosen month.
        awaitReply(historyScreen.findViewById(R.id.sf_order));
        click(historyScreen, R.id.tv_title_right);
        ListView months = ((android.app.AlertDialog) dialog()).getListView();
        // back is the month offset from now, which is the picker's index for that month; for
        // example years equal and month values 5 and 3 give index 2.
        int back = (LocalDate.now().getYear() - month.getYear()) * 12 + LocalDate.now().getMonthValue() - month.getMonthValue();
        assertEquals(month.getYear() + "年" + month.getMonthValue() + "月", months.getAdapter().getItem(back));
        months.performItemClick(null, back, back);
        // A page holds 10 orders, so the month's 11 done orders need a pull up to load the last
        // one.
        awaitRows(list, 10);
        dragUp(historyScreen.findViewById(R.id.sf_order));
        awaitRows(list, 11);
        assertEquals("H9", text(row(list, 0), R.id.tv_order_no));
        // The added orders come first and SJ1002 lands last, on the second page.
        assertEquals("SJ1002", text(row(list, 10), R.id.tv_order_no));
    }

    /** Opens the screen this intent names and leaves it at once, as a user pressing back does. */
    private static <T extends Activity> T leave(Intent intent, Class<T> cls) {
        // Running the whole lifecycle at once leaves any request the screen started still pending
        // after it is destroyed.
        return Robolectric.buildActivity(cls, intent).setup().pause().stop().destroy().get();
    }

    @Test
    public void screensTappedOrLeftBeforeTheirRepliesLand() throws Exception {
        View tab = merchantTab();
        ShopGainActivity gain = tile(tab, R.id.layout_shop_gain, ShopGainActivity.class);
        awaitText(gain, R.id.tv_account_money);
        // The intents are only recorded here, so their screens can be built later while requests
        // are held back.
        click(gain, R.id.btn_deposit);
        Intent withdrawal = shadowOf(gain).getNextStartedActivity();
        click(gain, R.id.tv_title_right);
        Intent records = shadowOf(gain).getNextStartedActivity();
        click(tab, R.id.layout_shop_menber);
        Intent comments = shadowOf(main).getNextStartedActivity();
        // A slow network: requests wait until the screens are tapped or left; what crashes is kept.
        TestScheduler network = new TestScheduler();
        List<Throwable> crashes = new ArrayList<>();
        // Every request scheduled on Schedulers.io waits on the TestScheduler until
        // triggerActions(), and errors with no other handler go to crashes.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The info screen is opened and its license tapped while its first reply is still held
            // back.
            click(tile(tab, R.id.layout_merchant_info, MerchantInfoActivity.class), R.id.img_store_license);
            leave(comments, CommentManagerActivity.class);
            leave(withdrawal, WithdrawalActivity.class);
            GainRecordActivity left = leave(records, GainRecordActivity.class);
            leave(new Intent(main, MainActivity.class), MainActivity.class);
            // Replies are released only after every screen is gone, so each must cope with
            // arriving late.
            network.triggerActions();
            awaitQuiet();
            // The records screen must have unregistered from EventBus when it was destroyed.
            assertFalse(EventBus.getDefault().isRegistered(left));
        } finally {
            // Reset in finally so later tests get real schedulers and the default error handling
            // even after a failure.
            RxJavaPlugins.reset();
        }
        // Comparing the list as text makes a failure show every collected throwable.
        assertEquals("[]", crashes.toString());
    }
}
