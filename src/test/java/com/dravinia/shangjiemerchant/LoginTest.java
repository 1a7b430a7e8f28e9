/*
 * Login screen tests: one runs a full login through the form and ends on the main screen, and the
 * other checks the order in which the form rejects input, each rejection shown as a toast.
 */
package com.dravinia.shangjiemerchant;

import android.support.design.widget.TabLayout;

import com.dravinia.shangjiemerchant.util.SPUtils;
import com.dravinia.shangjiemerchant.widget.ClearEditText;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LoginTest extends AppTest {

    @Test
    public void sellerLogsInAndSeesTheThreeTabs() throws Exception {
        MainActivity main = login();
        TabLayout tabs = main.findViewById(R.id.tabLayout_main);
        assertEquals(3, tabs.getTabCount());
        // Login is expected to store "1" under "id" for the seeded seller.
        assertEquals("1", SPUtils.getInstance().getString("id"));
    }

    @Test
    public void loginChecksPhoneThenPasswordThenAsksTheServer() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        ClearEditText phone = login.findViewById(R.id.et_userName);
        ClearEditText password = login.findViewById(R.id.et_password);
        // Five digits fail the phone check before the password is looked at.
        phone.setText("12345");
        login.findViewById(R.id.btn_login).performClick();
        awaitToast("手机号码不正确");
        phone.setText(PHONE);
        password.setText("");
        login.mBtnLogin.performClick();
        awaitToast("密码不能为空");
        password.setText("wrong");
        login.mBtnLogin.performClick();
        awaitToast("密码错误");
    }
}
