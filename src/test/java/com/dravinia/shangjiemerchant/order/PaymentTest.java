/*
 * Tests take a payment starting from the main screen's left title action. enter fills
 * SetMoneyActivity and waits for it to finish on the server's reply. next then builds the
 * BusinessPaymentActivity it started, whose intent carries an UnderPay as JSON in "data", and qr
 * reads the QR bitmap back with ZXing to compare it against PAY_LINK plus the pay code. Changing
 * the amount goes through a second SetMoneyActivity whose result is handed to the open payment
 * screen.
 */
package com.dravinia.shangjiemerchant.order;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravinia.shangjiemerchant.AppTest;
import com.dravinia.shangjiemerchant.MainActivity;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.order.bean.UnderPay;
import com.dravinia.shangjiemerchant.order.view.BusinessPaymentActivity;
import com.dravinia.shangjiemerchant.order.view.SetMoneyActivity;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Taking a payment: 商家收款 -> SetMoneyActivity -> a pay code -> BusinessPaymentActivity's QR code. */
public class PaymentTest extends AppTest {
    /**
     * The pay code is appended to this prefix, so the decoded QR text is PAY_LINK plus
     * getPay_code().
     */
    private static final String PAY_LINK = "http://pay.example/u/pay?code=DabaiUnderLinepay";

    @Test
    public void paymentShowsTheAmountAndItsQrCodeAndTakesANewAmount() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.tv_title_left).performClick(); // 商家收款
        SetMoneyActivity setMoney = next(main, SetMoneyActivity.class);
        enter(setMoney, "25", "100");
        BusinessPaymentActivity payment = next(setMoney, BusinessPaymentActivity.class);
        UnderPay first = new Gson().fromJson(payment.getIntent().getStringExtra("data"), UnderPay.class);
        // Seller id 1 is the seller that login signs in as, the same id api uses in OrdersTest.
        assertEquals("25|100|1", first.getMoney() + "|" + first.getScore() + "|" + first.getSellerid());
        assertEquals("¥25", ((TextView) payment.findViewById(R.id.tv_current_money)).getText());
        assertEquals(PAY_LINK + first.getPay_code(), qr(payment));

        assertEquals("修改金额", ((TextView) payment.findViewById(R.id.tv_set_money)).getText());
        payment.findViewById(R.id.tv_set_money).performClick();
        SetMoneyActivity change = next(payment, SetMoneyActivity.class);
        // Leaving the points empty is accepted when only the amount changes.
        enter(change, "30", "");
        answer(payment, change);
        assertEquals("¥30", ((TextView) payment.findViewById(R.id.tv_current_money)).getText());
        String second = qr(payment);
        // The new amount gets a new pay code, so the link differs while keeping the same prefix.
        assertNotEquals(PAY_LINK + first.getPay_code(), second);
        assertEquals(PAY_LINK, second.substring(0, PAY_LINK.length()));
    }

    @Test
    public void amountIsRequiredAndPointsStayFromTenToUnderTenTimesTheAmount() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.tv_title_left).performClick();
        SetMoneyActivity setMoney = next(main, SetMoneyActivity.class);
        // Each case gives amount, points and the expected toast. "." counts as no amount. 50
        // points on 5 is exactly ten times and is refused. A 0 amount hits the ten-times rule, not
        // the amount rule. 9 points is below the minimum of 10.
        String[][] refused = {{"", "20", "请输入收款金额"}, {".", "", "请输入收款金额"},
                {"5", "50", "赠送的积分不能大于支付金额的10倍"}, {"0", "", "赠送的积分不能大于支付金额的10倍"}, {"5", "9", "积分不能小于10"}};
        for (String[] c : refused) {
            type(setMoney, R.id.et_money, c[0]);
            type(setMoney, R.id.et_score, c[1]);
            // Resetting right before the click makes awaitToast wait for this case's toast, not
            // one from an earlier case.
            ShadowToast.reset();
            setMoney.findViewById(R.id.btn_make_code).performClick();
            awaitToast(c[2]);
        }
        // No refused case may have started the payment screen.
        assertNull(shadowOf(setMoney).getNextStartedActivity());
        // 10 points is at least 10 and under 50, ten times the amount of 5.
        enter(setMoney, "5", "10"); // the least points, on the least amount that allows them
        UnderPay pay = new Gson().fromJson(next(setMoney, BusinessPaymentActivity.class).getIntent().getStringExtra("data"), UnderPay.class);
        assertEquals("5|10", pay.getMoney() + "|" + pay.getScore());
    }

    /** Types the amount and points, asks for the code and waits until the screen closes on the server's answer. */
    private static void enter(final SetMoneyActivity screen, String money, String score) throws Exception {
        type(screen, R.id.et_money, money);
        type(screen, R.id.et_score, score);
        screen.findViewById(R.id.btn_make_code).performClick(); // 生成收款码
        await(new Callable<Boolean>() {
            public Boolean call() {
                return screen.isFinishing();
            }
        });
    }

    /** What the QR code on the payment screen reads, read as a clean code (the finder search misses about one code in a hundred). */
    private static String qr(BusinessPaymentActivity payment) throws Exception {
        Bitmap code = ((BitmapDrawable) ((ImageView) payment.findViewById(R.id.img_code)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // PURE_BARCODE makes ZXing treat the bitmap as a bare code filling the image, so it skips
        // finder-pattern detection.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }
}
