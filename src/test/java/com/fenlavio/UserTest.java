/*
 * These tests run the account flows through a Driver, closing it after each test. State that
 * carries over between starts lives in AppCache (the token) and AppContext (the logged-in user).
 * Putting or removing the token before d.start chooses the path: a usable kept token goes straight
 * to MainActivity, while none, an unknown one or one that cannot be checked leaves the login form
 * visible. Driver.freshPhone and nanoTime-based WeChat codes give values not used by earlier runs.
 * Driver.sms(phone) supplies the code that the server accepts for that phone.
 */
package com.fenlavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fenlavio.ui.LoginActivity;
import com.fenlavio.ui.MainActivity;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Start, log in, WeChat, register, reset password, bind phone, session expiry.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTest {

    private final Driver d = new Driver();

    @After
    public void close() {
        d.close();
    }

    private int userId() {
        // The account bound to the code wx-bound-1 has user_id 1, as the WeChat test asserts.
        return AppContext.getInstance().getUserInfo().user_id;
    }

    @Test
    public void startShowsTheFormAndAKeptTokenLogsIn() {
        d.start(LoginActivity.class, null);
        assertEquals(View.VISIBLE, d.view("loginWrapper").getVisibility());
        // The first run is closed before the token is stored, so the second start begins with that
        // token in the cache.
        d.close();

        AppCache.getInstance().put("token", "seed-token-1");
        d.start(LoginActivity.class, null);
        assertTrue(d.current() instanceof MainActivity);
    }

    @Test
    public void aKeptTokenThatCannotBeCheckedShowsTheForm() throws Exception {
        AppCache.getInstance().put("token", "seed-token-1");
        // The static service field of RestClient is replaced by reflection with a proxy. Every
        // call on that proxy returns an error Observable carrying ConnectException, so the kept
        // token's check fails as if the network were down.
        java.lang.reflect.Field service = com.fenlavio.http.RestClient.class.getDeclaredField("service");
        service.setAccessible(true);
        service.set(null, java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{com.fenlavio.http.RestClient.Service.class},
                (proxy, method, args) -> io.reactivex.Observable.error(new java.net.ConnectException())));
        try {
            d.start(LoginActivity.class, null);
        } finally {
            // The field is cleared in finally, so the failing proxy is not left in place for later
            // tests even if start throws.
            service.set(null, null);
        }
        assertEquals(View.VISIBLE, d.view("loginWrapper").getVisibility());
    }

    @Test
    public void loginChecksEachFieldThenThePassword() {
        // Each click adds one more field, so the toasts show the checks in order: phone, then
        // password presence, then password correctness.
        d.start(LoginActivity.class, null).click("btnNext");
        assertEquals("请输入手机号", d.lastToast());
        d.type("txtPhone", "13800000000").click("btnNext");
        assertEquals("请输入密码", d.lastToast());
        d.type("txtPassword", "wrong").click("btnNext");
        assertEquals("密码错误", d.lastToast());
        d.type("txtPassword", "123456").click("btnNext");
        assertTrue(d.current() instanceof MainActivity);
    }

    @Test
    public void wechatSendsTheAuthRequestAndABoundCodeLogsIn() throws Exception {
        d.start(LoginActivity.class, null).click("btnWechat");
        // btnWechat sends an outside intent to WeChat's package, and d.wechat then delivers the
        // code as WeChat would.
        assertEquals("com.tencent.mm", d.lastOutside().getComponent().getPackageName());
        d.wechat("wx-bound-1");
        assertTrue(d.current() instanceof MainActivity);
        assertEquals(1, userId());
    }

    @Test
    public void anUnboundWechatCodeBindsAPhoneThenLogsInByItself() throws Exception {
        // A code based on nanoTime is bound to nothing yet, so WeChat login must go to the bind
        // page.
        String code = "wx-" + System.nanoTime(), phone = Driver.freshPhone();
        d.start(LoginActivity.class, null).wechat(code);
        assertEquals(PageEnum.USER_BIND, d.page());
        d.click("btnNext");
        assertEquals("请输入手机号", d.lastToast());
        // The captcha 0 is expected to be rejected.
        d.type("txtPhone", phone).click("btnSms").type("txtCaptcha", "0").click("btnNext");
        assertEquals("验证码错误", d.lastToast());
        d.type("txtCaptcha", Driver.sms(phone)).click("btnNext");
        assertTrue(d.current() instanceof MainActivity);
        assertEquals(phone, AppContext.getInstance().getUserInfo().mobile);
        int bound = userId();
        d.close();

        // Removing the token makes the second start log in by the same WeChat code rather than by
        // the kept token. Getting the same user_id back proves the binding was kept.
        AppCache.getInstance().remove("token");
        d.start(LoginActivity.class, null).wechat(code);
        assertTrue(d.current() instanceof MainActivity);
        assertEquals(bound, userId());
    }

    @Test
    public void registerCountsDownTheCodeAndWaitsForTheAgreement() {
        String phone = Driver.freshPhone();
        d.start(LoginActivity.class, null).clickText("注册账号");
        assertEquals(PageEnum.USER_REG, d.page());
        TextView sms = (TextView) d.type("txtPhone", phone).click("btnSms").view("btnSms");
        assertEquals("验证码发送成功", d.lastToast());
        // The countdown starts at 60 s: after 15 s it reads 45 s, and after 60 s in total the
        // button has its label back and is enabled again.
        assertEquals("60s后重试", sms.getText().toString());
        assertFalse(sms.isEnabled());
        d.time(15);
        assertEquals("45s后重试", sms.getText().toString());
        d.time(45);
        assertEquals("获取验证码", sms.getText().toString());
        assertTrue(sms.isEnabled());

        d.type("txtCaptcha", Driver.sms(phone)).type("txtPassword", "reg123").click("btnNext");
        // Without the agreement ticked, submitting leaves the page unchanged.
        assertEquals(PageEnum.USER_REG, d.page());
        d.click("user_agreement1");
        assertTrue(d.current() instanceof WebActivity);
        assertTrue(d.current().getIntent().getStringExtra("url").endsWith("protocol1.html"));
        // Back from the agreement page, the test ticks ck_xieyi and then submits again.
        d.back().click("ck_xieyi").click("btnNext");
        assertEquals("注册成功", d.lastToast());
        assertTrue(d.current() instanceof LoginActivity);
        d.type("txtPhone", phone).type("txtPassword", "reg123").click("btnNext");
        assertTrue(d.current() instanceof MainActivity);
    }

    @Test
    public void resetPasswordNeedsTheSentCodeThenOnlyTheNewPasswordLogsIn() {
        // d.register returns the new phone, and the test continues from the login screen, where
        // the forgot-password link is.
        String phone = d.register("old123");
        d.clickText("忘记密码");
        assertEquals(PageEnum.USER_RESET, d.page());
        d.type("txtPhone", phone).click("btnSms").type("txtCaptcha", "0").type("txtPassword", "new456").click("btnNext");
        assertEquals("验证码错误", d.lastToast());
        d.type("txtCaptcha", Driver.sms(phone)).click("btnNext");
        assertEquals("密码重置成功", d.lastToast());
        assertTrue(d.current() instanceof LoginActivity);
        d.type("txtPhone", phone).type("txtPassword", "old123").click("btnNext");
        // The old password must stop working after the reset.
        assertEquals("密码错误", d.lastToast());
        d.type("txtPassword", "new456").click("btnNext");
        assertTrue(d.current() instanceof MainActivity);
    }

    @Test
    public void anUnknownTokenToastsAndReturnsToTheLoginForm() {
        d.login("13800000000", "123456");
        AppCache.getInstance().put("token", "expired-token");
        d.clickText("客户");
        assertEquals("请重新登录", d.lastToast());
        // Only the login activity remains on the stack after the unknown token is rejected.
        assertEquals(1, d.stack.size());
        assertEquals(View.VISIBLE, d.view("loginWrapper").getVisibility());
        // The rejected token is removed from the cache.
        assertNull(AppCache.getInstance().getString("token"));
        d.close();

        AppCache.getInstance().put("token", "expired-token");
        // The result of this first call is discarded, so the check after start sees only a toast
        // raised by that start.
        d.newToast();
        d.start(LoginActivity.class, null);
        assertTrue(d.current() instanceof LoginActivity);
        assertEquals(View.VISIBLE, d.view("loginWrapper").getVisibility());
        assertTrue(d.newToast());
        assertEquals("请重新登录", d.lastToast());
    }
}
