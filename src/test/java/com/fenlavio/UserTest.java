package com.fenlavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenlavio.ui.LoginActivity;
import com.fenlavio.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 1-6 and 34: start, log in, WeChat, register, reset password, bind phone, session expiry.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTest {

    private final Driver d = new Driver();

    @After
    public void close() {
        d.close();
    }

    @Test
    public void startShowsTheFormAndAKeptTokenLogsIn() {
        d.start(LoginActivity.class, null);
        assertEquals(View.VISIBLE, d.view("loginWrapper").getVisibility());
        d.close();

        AppCache.getInstance().put("token", "seed-token-1");
        d.start(LoginActivity.class, null);
        assertTrue(d.current() instanceof MainActivity);
    }

    @Test
    public void loginChecksEachFieldThenThePassword() {
        d.start(LoginActivity.class, null).click("btnNext");
        assertEquals("请输入手机号", d.lastToast());
        d.type("txtPhone", "13800000000").click("btnNext");
        assertEquals("请输入密码", d.lastToast());
        d.type("txtPassword", "wrong").click("btnNext");
        assertEquals("密码错误", d.lastToast());
        d.type("txtPassword", "123456").click("btnNext");
        assertTrue(d.current() instanceof MainActivity);
    }
}
