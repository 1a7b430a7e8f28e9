/*
 * Robolectric tests drive the merchant's order screens against the scripted server that AppTest
 * runs. Each test logs in, selects a tab of the order pager, and waits for rows that read "订单号:
 * SJ…" to appear or vanish. It then taps the row or detail buttons and reads the server's order
 * lists back through api to confirm each status change. The helpers at the bottom share the
 * mechanics: list selects a tab and returns that page's RecyclerView, shows builds the wait
 * condition, row finds a laid-out child by order number, drag feeds touches to the refresh layout,
 * and scan runs the scanner with a preset result.
 */
package com.dravinia.shangjiemerchant.order;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravinia.shangjiemerchant.AppTest;
import com.dravinia.shangjiemerchant.MainActivity;
import com.dravinia.shangjiemerchant.OrderFragment;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.map.UserPositionActivity;
import com.dravinia.shangjiemerchant.order.view.OrderDetailActivity;
import com.dravinia.shangjiemerchant.order.view.RefuseOrderDetailActivity;
import com.dravinia.shangjiemerchant.service.GrayService;
import com.dravinia.shangjiemerchant.service.MyService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import cn.xingkong.xkzing.CaptureActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order tab (新订单 / 已处理 / 退款中), what its rows open, and new-order pushes. */
public class OrdersTest extends AppTest {

    @Test
    public void mainScreenShowsItsTabsAndTitlesAndStartsGrayService() throws Exception {
        MainActivity main = login();
        TabLayout tabs = main.findViewById(R.id.tabLayout_main);
        TextView title = main.findViewById(R.id.tv_title_top), left = main.findViewById(R.id.tv_title_left);
        // The expected string shows each tab label followed by a newline, so the three titles are
        // checked in order in one assertion.
        assertEquals("订单管理\n商品管理\n商家管理\n", texts(tabs));
        // Title and left action are joined with "|" so one assertion covers both; on the second
        // tab the left text is empty, which leaves the trailing "|".
        assertEquals("订单管理|商家收款", title.getText() + "|" + left.getText());
        tabs.getTabAt(1).select();
        assertEquals("分类列表|", title.getText() + "|" + left.getText());
        tabs.getTabAt(2).select();
        // The third tab hides the whole toolbar. Coming back to tab 0 must show it again with the
        // title "商家订单", which is not the "订单管理" shown at first.
        assertEquals(View.GONE, main.findViewById(R.id.layout_toolbar).getVisibility());
        assertEquals("商家管理", title.getText());
        tabs.getTabAt(0).select();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_toolbar).getVisibility());
        assertEquals("商家订单|商家收款", title.getText() + "|" + left.getText());
        final RecyclerView refunds = list(main, 2);
        list(main, 0); // back at once: 退款中's reply comes when its page has no view
        // The wait reads the adapter captured before the switch rather than laid-out rows, because
        // that page may have no view; a count above zero shows the late reply was still kept.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return refunds.getAdapter().getItemCount() > 0;
            }
        });
        // With tab 2 settled, tab 0's page is released, so the list fetched next is a new
        // RecyclerView that must load its orders on its own.
        list(main, 2);
        pageTurnEnds(main); // 新订单's view goes
        await(shows(list(main, 0), "SJ1013", true)); // and is made again

        // Robolectric only records the start request, so the service is built from that same
        // intent to read its foreground notification.
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(GrayService.class.getName(), started.getComponent().getClassName());
        GrayService gray = Robolectric.buildService(GrayService.class, started).create().get();
        assertEquals("正在接收新订单", shadowOf(gray).getLastForegroundNotification().extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void newOrdersLoadMoreAcceptRefuseRefreshAndCall() throws Exception {
        // With eight copies of SJ1011 there are eleven new orders, so at ten a page SJ1011 is left
        // alone on page two (11 = 10 + 1).
        addOrders("1011", "201", "202", "203", "204", "205", "206", "207", "208");
        MainActivity main = login();
        RecyclerView list = list(main, 0); // newest first, ten a page
        await(shows(list, "SJ208", true));
        assertEquals(10, list.getAdapter().getItemCount());
        assertFalse(texts(list).contains("SJ1011"));

        drag(list, -400); // pull up: the next page
        await(shows(list, "SJ1011", true));
        assertEquals(11, list.getAdapter().getItemCount());

        // Accepting the only row of page two reloads page one, so the count drops back to ten and
        // SJ1011 moves to the server's status "3".
        row(list, "SJ1011").findViewById(R.id.tv_order_handle).performClick(); // 确定接单
        await(shows(list, "SJ1011", false));
        await(shows(list, "SJ208", true)); // page 1 again
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(api("Seller/Seller/getOrders", "status", "3").contains("SJ1011"));
        drag(list, -400); // the rest can still be asked for
        // The request's pagesize field carries the page index (api sends pagesize 1 with
        // pagenumber 100). "2" therefore shows the reload reset the counter, so the next pull asks
        // for page two again, not page three.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return "2".equals(server.lastRequest("Seller/Seller/getOrders").get("pagesize"));
            }
        });
        list(main, 2);
        pageTurnEnds(main); // 新订单's view goes
        list = list(main, 0); // and is made again, from page 1
        await(shows(list, "SJ208", true));

        // Only the server changes here; the pull-down at the next line must drop SJ1012 from what
        // the screen still shows.
        api("Seller/Seller/joinOrder", "orderid", "1012"); // taken on another device
        drag(list, 400); // pull down: page 1 again
        await(shows(list, "SJ1012", false));
        await(shows(list, "SJ1013", true));
        // Eleven orders minus SJ1011 and SJ1012, both accepted, leaves nine: SJ201 to SJ208 plus
        // SJ1013, all on page one.
        assertEquals(9, list.getAdapter().getItemCount());
        // The SJ20x copies come from SJ1011 and carry its delivery buttons, while SJ1013 is a
        // group-buy row with code buttons. A reused view that kept the wrong set would fail here.
        for (int i = 1; i <= 8; i++) { // rows bound again show their own order's buttons
            assertEquals("订单详情\n拒绝订单\n确定接单\n", buttons(row(list, "SJ20" + i)));
        }
        assertEquals("输入使用码确定\n扫码确定\n", buttons(row(list, "SJ1013")));

        // The refused order ends up under status "11", the same status the refund tests read for
        // refunded orders.
        row(list, "SJ201").findViewById(R.id.tv_refuse_order).performClick(); // 拒绝订单
        await(shows(list, "SJ201", false));
        await(shows(list, "SJ1013", true)); // page 1 again
        assertTrue(api("Seller/Seller/getOrders", "status", "11").contains("SJ201"));

        // ACTION_DIAL opens the dialer with the number filled in and places no call. The intent is
        // read from the application's record of started activities.
        row(list, "SJ1013").findViewById(R.id.tv_call_user).performClick();
        Intent dial = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13911110003", dial.getAction() + " " + dial.getData());

        // SJ1011, accepted earlier in this test, must show in the processed list once it is pulled
        // down.
        RecyclerView done = list(main, 1);
        drag(done, 400);
        await(shows(done, "SJ1011", true));
    }

    @Test
    public void processedOrderIsShipped() throws Exception {
        RecyclerView list = list(login(), 1);
        await(shows(list, "SJ1009", true));
        // Shipping moves SJ1009 to status "7" and reloads page one, so SJ1010 stays listed.
        row(list, "SJ1009").findViewById(R.id.tv_order_handle).performClick(); // 立即发货
        awaitToast("发货成功！");
        await(shows(list, "SJ1009", false));
        await(shows(list, "SJ1010", true));
        assertTrue(api("Seller/Seller/getOrders", "status", "7").contains("SJ1009"));

        server.stop(); // no network: one failed reload, not one after another
        // The toast count is reset right before the drag, so the single toast counted is the
        // failed reload's.
        ShadowToast.reset();
        drag(list, 400);
        awaitToast("网络异常");
        // Any retry would add toasts while the looper runs on, so the count of one proves the
        // failure is not retried.
        awaitQuiet();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void refundIsAgreedFromTheRowAndFromItsDetailScreen() throws Exception {
        MainActivity main = login();
        RecyclerView list = list(main, 2);
        await(shows(list, "SJ1007", true));
        // In the refund list the tv_refuse_order id carries 同意退款; the same ids hold different
        // words in each list.
        row(list, "SJ1006").findViewById(R.id.tv_refuse_order).performClick(); // 同意退款
        awaitToast("已成功退款！");
        await(shows(list, "SJ1006", false));
        await(shows(list, "SJ1007", true));

        ShadowToast.reset();
        row(list, "SJ1007").findViewById(R.id.tv_order_handle).performClick(); // 退款详情
        final RefuseOrderDetailActivity detail = next(main, RefuseOrderDetailActivity.class);
        assertEquals("退款详情", ((TextView) detail.findViewById(R.id.tv_title_top)).getText());
        // The texts of the content layout are joined one per line, in layout order, ending with
        // the agree button's text.
        assertEquals("订单号:SJ1007\n收货号码:13911110003\n全额退款\n6.00\n下错单了\n同意退款\n",
                texts(detail.findViewById(R.id.layout_base_content)));
        detail.findViewById(R.id.tv_refuse_order).performClick();
        awaitToast("已成功退款！");
        // Agreeing on the detail screen finishes it. Both SJ1006, agreed from the row, and SJ1007
        // then sit under status "11".
        assertTrue(detail.isFinishing());
        String refunded = api("Seller/Seller/getOrders", "status", "11");
        assertTrue(refunded.contains("SJ1006") && refunded.contains("SJ1007"));
    }

    @Test
    public void orderDetailShowsTheOrderAndAcceptsOrRefusesIt() throws Exception {
        MainActivity main = login();
        RecyclerView list = list(main, 0);
        await(shows(list, "SJ1012", true));
        // SJ1011 is a delivery order and SJ1012 a pick-up order, so the two detail screens show
        // different layouts.
        row(list, "SJ1011").findViewById(R.id.tv_order_detail).performClick(); // 订单详情
        OrderDetailActivity delivery = next(main, OrderDetailActivity.class);
        // The goods list is laid out first so its rows' texts are part of the window text searched
        // below.
        layout(delivery.findViewById(R.id.rv_goods));
        String shown = texts(delivery.getWindow().getDecorView());
        // Each piece is looked for in the whole window text, and the failure message prints that
        // text. The total ¥48.00 equals 28.00 + 18.00 + 2.00.
        for (String s : new String[]{"订单详情", "希望12:00送达", "赵敏", "朝阳区国贸大厦A座", "商品*2", "宫保鸡丁\n1\n¥28.00",
                "扬州炒饭\n1\n¥18.00", "¥2.00", "¥48.00", "SJ1011", "微信支付", "多放米饭", "拒绝订单\n确定接单"}) {
            assertTrue(s + " in\n" + shown, shown.contains(s));
        }
        assertLogo(R.mipmap.ic_wx, delivery);
        assertEquals(View.GONE, delivery.findViewById(R.id.layout_self_get).getVisibility());
        // The position icon opens UserPositionActivity, which is checked by its title.
        delivery.findViewById(R.id.img_get_position).performClick();
        assertEquals("用户位置", ((TextView) next(delivery, UserPositionActivity.class).findViewById(R.id.tv_title_top)).getText());
        delivery.findViewById(R.id.tv_order_handle).performClick(); // 确定接单
        awaitToast("成功接单、等待骑手接单！");
        assertTrue(api("Seller/Seller/getOrders", "status", "3").contains("SJ1011"));

        row(list, "SJ1012").findViewById(R.id.tv_order_detail).performClick();
        OrderDetailActivity pickup = next(main, OrderDetailActivity.class);
        // For pick-up the delivery layout is hidden and the pick-up layout shows the phone and the
        // time instead.
        assertEquals(View.GONE, pickup.findViewById(R.id.layout_pesisong).getVisibility());
        assertEquals("13911110002\n12:15\n", texts(pickup.findViewById(R.id.layout_self_get)));
        assertLogo(R.mipmap.ic_alipay, pickup);
        pickup.findViewById(R.id.tv_refuse_order).performClick(); // 拒绝订单
        awaitToast("已成功退款！");
        assertTrue(api("Seller/Seller/getOrders", "status", "11").contains("SJ1012"));
    }

    @Test
    public void groupBuyOrderIsConfirmedByTypedCodeAndByScan() throws Exception {
        // SJ2013 is a copy of group-buy order SJ1013, with group_code "GB2013".
        addOrders("1013", "2013");
        MainActivity main = login();
        RecyclerView list = list(main, 0);
        await(shows(list, "SJ2013", true));
        typeCode(list, "GB0000"); // a wrong code sends nothing
        // SJ1013 still under status "2" shows the wrong code changed nothing on the server.
        assertTrue(api("Seller/Seller/getOrders", "status", "2").contains("SJ1013"));
        typeCode(list, "GB1013");
        // The confirm runs in the background, so the server is polled until SJ1013 reaches status
        // "7".
        await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return api("Seller/Seller/getOrders", "status", "7").contains("SJ1013");
            }
        });
        row(list, "SJ2013").findViewById(R.id.tv_order_handle).performClick(); // 扫码确定
        // The code part of the scanned text is "ShopGroupBuy" followed by the order's group code.
        // scanAcceptsOnlyTheGroupBuyCode shows that a bare code is refused.
        scan(main, "http://link.example/a1b2c3?code=ShopGroupBuyGB2013");
        awaitToast("验证成功！");
        assertTrue(api("Seller/Seller/getOrders", "status", "7").contains("SJ2013"));
    }

    @Test
    public void newOrderPushNotifiesSpeaksAndRefreshesTheNewOrders() throws Exception {
        MainActivity main = login();
        RecyclerView list = list(main, 0);
        await(shows(list, "SJ1011", true));
        // Because the server already lists SJ1011 as taken, its leaving the screen proves the push
        // reloaded the list.
        api("Seller/Seller/joinOrder", "orderid", "1011"); // the list on screen does not know yet

        Application app = RuntimeEnvironment.getApplication();
        // The broadcast carries the JPush received action and extras. setPackage limits it to this
        // app's receivers.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.ALERT", "您有新的订单").putExtra("cn.jpush.android.NOTIFICATION_ID", 7)
                .putExtra("cn.jpush.android.EXTRA", "{\"sound\":\"music\"}"));
        await(shows(list, "SJ1011", false));

        List<Notification> posted = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications();
        // The app's notification is the last one posted, so the test reads its title and text from
        // there.
        Notification n = posted.get(posted.size() - 1);
        assertEquals("新订单通知|您有新的订单", n.extras.getString(Notification.EXTRA_TITLE) + "|" + n.extras.getString(Notification.EXTRA_TEXT));
        Intent speak = null;
        // All recorded service starts are drained and the last MyService intent is kept; others,
        // such as GrayService's, are skipped.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            speak = MyService.class.getName().equals(i.getComponent().getClassName()) ? i : speak;
        }
        // startCommand runs onStartCommand with flags 0 and start id 1, which is where speaking is
        // asked for.
        ServiceController<MyService> voice = Robolectric.buildService(MyService.class, speak).create().startCommand(0, 1);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNull(shadowOf(tts).getLastSpokenText()); // the engine has not reported back yet
        // TextToSpeech reports readiness through onInit; the test fires SUCCESS by hand, and only
        // then is the alert text spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("您有新的订单", shadowOf(tts).getLastSpokenText());
        voice.destroy();
        // Destroying the service must shut the engine down.
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void rowButtonsFollowTheListAndTheOrderMode() throws Exception {
        MainActivity main = login();
        RecyclerView fresh = list(main, 0);
        await(shows(fresh, "SJ1013", true));
        assertEquals("订单详情\n拒绝订单\n确定接单\n", buttons(row(fresh, "SJ1011")));
        assertTrue(texts(row(fresh, "SJ1011")).contains("希望12:00送达\n赵敏   女士\n地址: 朝阳区国贸大厦A座\n[商品*2已支付]\n"));
        assertEquals("订单详情\n拒绝订单\n确定接单\n", buttons(row(fresh, "SJ1012")));
        assertTrue(texts(row(fresh, "SJ1012")).contains("取货时间12:15\n用户自取\n自取号码: 13911110002\n"));
        assertEquals("输入使用码确定\n扫码确定\n", buttons(row(fresh, "SJ1013")));
        assertEquals(View.VISIBLE, row(fresh, "SJ1013").findViewById(R.id.img_group_flag).getVisibility());
        addOrders("1011", "301"); // a new order above the others: rows move onto rows that showed another
        drag(fresh, 400);
        await(shows(fresh, "SJ301", true));
        // SJ1013 is now bound into a view that showed a paid order, so finding no "已支付" shows the
        // row resets that text for group-buy orders.
        assertFalse(texts(row(fresh, "SJ1013")).contains("已支付"));

        RecyclerView done = list(main, 1);
        await(shows(done, "SJ1010", true));
        assertEquals("订单详情\n立即发货\n", buttons(row(done, "SJ1009")));
        assertTrue(texts(row(done, "SJ1010")).contains("[商品*1已处理]"));

        RecyclerView refunds = list(main, 2);
        await(shows(refunds, "SJ1007", true));
        assertEquals("订单详情\n同意退款\n退款详情\n", buttons(row(refunds, "SJ1006")));
        assertTrue(texts(row(refunds, "SJ1007")).contains("[商品*1退款中]"));
    }

    @Test
    public void scanAcceptsOnlyTheGroupBuyCode() throws Exception {
        MainActivity main = login();
        RecyclerView list = list(main, 0);
        await(shows(list, "SJ1013", true));
        row(list, "SJ1013").findViewById(R.id.tv_order_handle).performClick();
        // A bare code without the "ShopGroupBuy" prefix is refused before any request.
        scan(main, "http://link.example/a1b2c3?code=GB1013");
        awaitToast("请扫描正确的二维码");
        row(list, "SJ1013").findViewById(R.id.tv_order_handle).performClick();
        // The right prefix with an unknown code gets 使用码无效, and SJ1013 stays under status "2".
        scan(main, "http://link.example/a1b2c3?code=ShopGroupBuyGB9999");
        awaitToast("使用码无效");
        assertTrue(api("Seller/Seller/getOrders", "status", "2").contains("SJ1013"));
    }

    private static void typeCode(RecyclerView list, String code) {
        // The input dialog is the latest one shown. Its view is a container whose first child is
        // the EditText, and the positive button submits the code.
        row(list, "SJ1013").findViewById(R.id.tv_order_detail).performClick(); // 输入使用码确定
        AlertDialog input = (AlertDialog) dialog();
        ((EditText) ((ViewGroup) shadowOf(input).getView()).getChildAt(0)).setText(code);
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Adds to the stand-in's orders copies of one seeded order under new ids (orderno "SJ" + id, code "GB" + id). */
    private void addOrders(String model, String... ids) {
        // deepCopy gives each id its own object; editing the shared record instead would leave
        // every added order with the last id.
        JsonArray orders = server.data().getAsJsonArray("orders");
        JsonObject copy = record("orders", "id", model);
        for (String id : ids) {
            JsonObject o = copy.deepCopy();
            o.addProperty("id", id);
            o.addProperty("orderno", "SJ" + id);
            o.addProperty("group_code", "GB" + id);
            orders.add(o);
        }
    }

    /** A signed call to the stand-in as the seeded seller (another device, or a look at the server's state). */
    private String api(String route, String... params) throws Exception {
        // The server reads pagesize as the page index and pagenumber as the page size, so one call
        // returns up to 100 orders of the given status. The caller's pairs are appended after
        // these.
        List<String> fields = new ArrayList<>(Arrays.asList("sellerid", "1", "pagesize", "1", "pagenumber", "100"));
        fields.addAll(Arrays.asList(params));
        return post(route, fields.toArray(new String[0]));
    }

    /** The list under a tab of the order page (0 新订单, 1 已处理, 2 退款中), as the user selects it. */
    private static RecyclerView list(MainActivity main, int tab) {
        ((TabLayout) main.findViewById(R.id.tabLayout_order)).getTabAt(tab).select();
        // The tag follows FragmentPagerAdapter's "android:switcher:<pager id>:<position>" pattern.
        // The page is looked up after selecting its tab so that it exists and has a view.
        Fragment page = fragment(main, OrderFragment.class).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager_order + ":" + tab);
        return page.getView().findViewById(R.id.rv_order);
    }

    /** Robolectric draws no frames: these are the frames that end the order pager's page turn. */
    private static void pageTurnEnds(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.viewPager_order);
        // Idling lets the pager's scroll run its course; the two computeScroll calls then stand in
        // for the frames that would finish the turn and release the far page.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        pager.computeScroll();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Callable<Boolean> shows(final RecyclerView list, final String orderNo, final boolean shown) {
        return new Callable<Boolean>() {
            public Boolean call() {
                layout(list);
                // Matching includes the trailing newline so that "SJ201" does not also match
                // "SJ2013". The shown flag lets one helper wait for a row to appear or to vanish.
                return texts(list).contains("订单号: " + orderNo + "\n") == shown;
            }
        };
    }

    private static View row(RecyclerView list, String orderNo) {
        // Only laid-out children are searched, so an order scrolled out of view is not found, and
        // the error lists what is on screen.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("订单号: " + orderNo + "\n")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(orderNo + " not listed:\n" + texts(list));
    }

    /** The words on a row's buttons that the user sees. */
    private static String buttons(View row) {
        // The parent of the handle button holds every action button of the row, so its texts list
        // them in order.
        return texts((View) row.findViewById(R.id.tv_order_handle).getParent());
    }

    /** A finger drag on the list's refresh layout: dy < 0 pulls up (load more), dy > 0 pulls down (refresh). */
    private static void drag(RecyclerView list, float dy) {
        // The list's parent is the refresh layout that reads the drag. All three events share time
        // t, and the move goes from y 10 to 10 + dy, so -400 ends at -390, a pull upward.
        View refresh = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10 + dy, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10 + dy, 0));
    }

    /** The scanner the row opened (request 3) reads this text and hands it back to the main screen. */
    private static void scan(MainActivity main, String text) {
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), open.getComponent().getClassName());
        // The result is static, so it is set before setup and cleared right after; otherwise a
        // later scanner would return the same text.
        CaptureActivity.nextResult = text;
        CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, open).setup().get();
        CaptureActivity.nextResult = null;
        answer(main, camera);
    }

    private static void assertLogo(int mipmap, OrderDetailActivity detail) {
        ImageView logo = detail.findViewById(R.id.img_pay_logo);
        // The drawable is compared by the resource id it was made from, so the WeChat and Alipay
        // logos are told apart without comparing pixels.
        assertEquals(mipmap, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }
}
