/*
 * Robolectric tests of the pages under 我的 and of the message and commission lists, driven through
 * a Driver. Tests that change an account work on a fresh agent from newAgent(). newAgent()
 * registers with an SMS code fetched by Driver.sms and logs in with that phone. The exception is
 * the withdraw test, which spends the balance of its own seeded account. Avatar tests hand the app
 * image bytes through gallery and camera results, then download the avatar URL the user ends up
 * with and compare the bytes.
 */
package com.fenlavio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlavio.http.entity.UserInfo;
import com.fenlavio.ui.LoginActivity;
import com.fenlavio.ui.MainActivity;
import com.fenlavio.ui.PageEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;

/**
 * Tests that change the server's state use a new agent, or agent 13700000000 whose
 * balance only the withdraw test spends.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTest {

    /**
     * Two different images as raw bytes. Each is written where the app reads a picked or captured
     * image, then matched against the uploaded avatar.
     */
    private static final byte[] RED = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
    private static final byte[] BLUE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC");

    private final Driver d = new Driver();

    @After
    public void close() {
        d.close();
    }

    private static String newPhone() {
        // 17 followed by nine digits from the nanosecond clock, which gives a new 11-digit number
        // each run. For example, a remainder of 123456 gives 17000123456.
        return String.format("17%09d", System.nanoTime() % 1000000000L);
    }

    /** Registers a new agent (password pass01) through the app, logs in and opens 我的. */
    private String newAgent() {
        String phone = newPhone();
        // Registration must send an SMS first, and the ck_xieyi box must be ticked before next
        // submits.
        d.start(LoginActivity.class, null).click("txtRegister").type("txtPhone", phone).click("btnSms")
                .type("txtCaptcha", Driver.sms(phone)).type("txtPassword", "pass01")
                .click("ck_xieyi").click("btnNext");
        d.type("txtPhone", phone).type("txtPassword", "pass01").click("btnNext").clickText("我的");
        return phone;
    }

    private void assertPage(PageEnum page) {
        assertEquals(page, d.page());
    }

    private void assertToast(String text) {
        assertEquals(text, d.lastToast());
    }

    private UserInfo user() {
        return AppContext.getInstance().getUserInfo();
    }

    /** The avatar the user has now, checked to be these uploaded bytes. */
    private String avatarUploaded(byte[] image) throws Exception {
        // The success toast is checked before the download, so a failed upload is reported by its
        // toast.
        assertToast("头像修改成功");
        String avatar = user().avatar;
        // Fetches the new avatar from its URL, so the test needs the server's file host to be
        // reachable.
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(image, in.readAllBytes());
        }
        return avatar;
    }

    @Test
    public void myInfoShowsTheUserAndTakesAnAvatarFromGalleryOrCamera() throws Exception {
        String phone = newAgent();
        d.click("rowUser");
        assertPage(PageEnum.MY_INFO);
        assertEquals("经纪人" + phone.substring(7), d.text("txtName"));
        assertEquals(phone, d.text("txtPhone"));

        String avatar = user().avatar;
        // An empty gallery result and a cancelled camera result must both leave the avatar
        // unchanged.
        d.click("btnGallery").answer(new Intent()).click("btnCamera");
        shadowOf(d.current()).receiveResult(d.lastOutside(), Activity.RESULT_CANCELED, null);
        assertEquals(avatar, user().avatar);

        // The picked image is a file in the app's cache directory, returned to the app as a file
        // URI.
        File picked = new File(d.current().getCacheDir(), "picked.png");
        Files.write(picked.toPath(), RED);
        d.click("btnGallery");
        assertEquals(Intent.ACTION_GET_CONTENT, d.lastOutside().getAction());
        d.answer(new Intent().setData(Uri.fromFile(picked)));
        String fromGallery = avatarUploaded(RED);

        d.click("btnCamera");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, d.lastOutside().getAction());
        // The camera intent carries the output URI the app chose. The test writes the bytes there,
        // as a camera would, then answers with no data.
        Uri photo = d.lastOutside().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(photo.getPath()).toPath(), BLUE);
        d.answer(null);
        // Each upload gives the avatar a new URL.
        assertTrue(!fromGallery.equals(avatarUploaded(BLUE)));

        d.click("rowName");
        assertPage(PageEnum.MY_NAME);
        d.back().click("rowPhone");
        assertPage(PageEnum.MY_PHONE);
        d.back().click("rowPwd");
        assertPage(PageEnum.MY_PWD);
    }

    @Test
    public void nameAndPhoneAndPasswordChangesCheckTheirFieldsAndKeepTheUser() {
        newAgent();
        d.click("rowUser").click("rowName").type("txtName", "").click("btnNext");
        assertToast("请输入昵称");
        d.type("txtName", "周经纪").click("btnNext");
        assertPage(PageEnum.MY_INFO);
        assertEquals("周经纪", d.text("txtName"));

        String phone = newPhone();
        // The code is requested, but next is pressed without typing it. Only the captcha toast may
        // follow.
        d.click("rowPhone").type("txtPhone", phone).click("btnSms").click("btnNext");
        assertToast("请输入验证码");
        d.type("txtCaptcha", Driver.sms(phone)).click("btnNext");
        assertPage(PageEnum.MY_INFO);
        assertEquals(phone, d.text("txtPhone"));

        d.click("rowPwd").type("txtOld", "pass01").click("btnNext");
        assertToast("请输入新密码");
        d.type("txtPassword", "pass02").click("btnNext");
        assertToast("密码修改成功");
        assertPage(PageEnum.MY_INFO);

        d.back();
        assertEquals("周经纪", d.text("txtName"));
        // After logging out and back in with the new phone and password, the changed nickname must
        // persist.
        d.click("btnNext").ok().type("txtPhone", phone).type("txtPassword", "pass02").click("btnNext");
        assertTrue(d.current() instanceof MainActivity);
        assertEquals("周经纪", user().nickname);
    }

    @Test
    public void refusedChangesToastTheServersReasonAndStayOpen() {
        d.login("13900000000", "abc123").clickText("我的").click("rowUser").click("rowPwd")
                .type("txtOld", "wrong1").type("txtPassword", "pass02").click("btnNext");
        assertToast("原密码错误");
        // The already-registered phone is refused before the dummy captcha is checked.
        d.back().click("rowPhone").type("txtPhone", "13800000000").type("txtCaptcha", "000000").click("btnNext");
        assertToast("手机号已注册");
        // For an unused phone, the same captcha is refused instead. The page stays open and the
        // stored mobile is unchanged.
        d.type("txtPhone", newPhone()).click("btnNext");
        assertToast("验证码错误");
        assertPage(PageEnum.MY_PHONE);
        assertEquals("13900000000", user().mobile);
    }

    @Test
    public void balanceWithdrawsNoMoreThanItHoldsAndListsTheWithdrawals() {
        d.login("13700000000", "123456").clickText("我的").click("rowBalance");
        assertEquals("500.00", d.text("txtBalance"));
        // Next on the balance page opens the withdraw form, which shows the same balance.
        d.click("btnNext");
        assertEquals("500.00", d.text("txtBalance"));
        d.click("btnNext");
        assertToast("请输入提现金额");
        // One cent over the balance is refused.
        d.type("txtMoney", "500.01").click("btnNext");
        assertToast("余额不足");
        // 500.00 − 120.50 = 379.50. The balance page shows this new balance, and the 我的 tab shows
        // it with 元.
        d.type("txtMoney", "120.5").click("btnNext");
        assertToast("提现申请已提交");
        assertPage(PageEnum.MY_BALANCE);
        assertEquals("379.50", d.text("txtBalance"));
        d.clickText("明细");
        assertPage(PageEnum.WITHDRAW_LIST);
        // The withdrawal is listed with two decimals, in review.
        assertTrue(d.screen().contains("120.50元\n审核中\n"));
        d.back().back();
        assertEquals("379.50元", d.text("txtBalance"));
    }

    @Test
    public void bankCardIsAddedWithAPickedBankThenEdited() {
        newAgent();
        assertEquals("待绑定银行卡", d.text("txtBankState"));
        d.click("rowBank");
        assertPage(PageEnum.BANK_ADD);
        d.click("btnNext");
        assertToast("请输入持卡人姓名");
        // The bank is checked after the name, card number and branch, so it is the last missing
        // field here.
        d.type("txtName", "周星").type("txtCard", "6222021202012345670").type("txtBranch", "滨江支行").click("btnNext");
        assertToast("请选择银行");
        d.click("txtBank");
        assertPage(PageEnum.BANK_LIST);
        d.clickText("招商银行");
        assertEquals("招商银行", d.text("txtBank"));
        d.click("btnNext");
        assertToast("提交成功");
        // the server refuses a card number that fails its check digit
        assertEquals("审核失败", d.text("txtBankState"));

        // After a failed review, rowBank opens the edit page with the saved card number.
        d.click("rowBank");
        assertPage(PageEnum.BANK_EDIT);
        assertEquals("6222021202012345670", d.text("txtCard"));
        // Changing the last digit gives a number the server accepts, and the card becomes bound.
        d.type("txtCard", "6222021202012345675").click("btnNext");
        assertEquals("已绑定银行卡", d.text("txtBankState"));
        d.click("rowBank");
        assertPage(PageEnum.BANK_EDIT);
    }

    @Test
    public void messagesShowTheirThreeKindsAndDialTheHouse() {
        d.login("13800000000", "123456").click("nav4");
        assertPage(PageEnum.MESSAGE_LIST);
        // other tests may add newer messages: start at the newest seeded one, the first of type 2
        RecyclerView list = (RecyclerView) d.view("lib_refresh_recycler");
        int first = 0;
        while (list.getAdapter().getItemViewType(first) != 2) first++;
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(first, 0);
        String screen = d.settle().screen();
        // Three message kinds in order: a commission payout, a customer visit with a dial button,
        // and a withdrawal.
        assertTrue(screen, screen.contains("楼盘\n陆家嘴滨江壹号\n客户\n赵磊\n佣金\n12000.00元\n发放时间\n2024-06-10\n流水号\nPAY202406100002\n"
                + "已到访\n2024-06-02 15:20:00\n楼盘\n钱江府\n客户\n李娜\n电话\n136****3333\n联系案场\n"
                + "2024-06-01 11:00:00\n金额\n300.00元\n时间\n2024-06-01\n流水号\nTX202406010001\n"));
        // The visit message's dial button dials the contact number of the house it names.
        d.clickIn("钱江府", "btnDial");
        assertEquals(Intent.ACTION_DIAL, d.lastOutside().getAction());
        assertEquals("tel:0571-88880002", d.lastOutside().getDataString());
    }

    @Test
    public void commissionsListPaidOrUnpaidUnderTheirTotals() {
        d.login("13800000000", "123456").click("nav3");
        assertPage(PageEnum.COMMISSION_LIST);
        // The totals header stays the same under both radios, and 20000.00 paid + 11500.00 unpaid
        // = 31500.00 total.
        String totals = "31500.00\n累计佣金(元)\n20000.00\n已发放(元)\n11500.00\n未发放(元)\n已发放\n未发放\n";
        String paid = d.screen();
        assertTrue(paid, paid.contains(totals + "陆家嘴滨江壹号\n佣金:12000.00元\n客户\n赵磊\n发放时间\n2024-06-10\n流水号\n"
                + "PAY202406100002\n西溪云庐\n佣金:8000.00元\n") && !paid.contains("孙丽"));
        // The unpaid list has an empty payment time and serial. Its customers and the paid list's
        // customers never appear together.
        String unpaid = d.click("radioUnsent").screen();
        assertTrue(unpaid, unpaid.contains(totals + "良渚玉鸟苑\n佣金:6500.00元\n客户\n孙丽\n发放时间\n流水号\n滨江星悦城\n"));
        assertTrue(!unpaid.contains("赵磊") && d.click("radioSend").screen().contains("赵磊"));
    }

    @Test
    public void feedbackCountsItsTextAndSendsOnlySomeText() {
        d.login("13800000000", "123456").clickText("我的").click("rowFeedback");
        assertEquals("0/200", d.text("txtTip"));
        // The counter counts blank characters, so two spaces read 2/200. The send is still
        // refused, because the text is blank.
        d.type("txtContent", "  ").click("btnNext");
        assertEquals("2/200", d.text("txtTip"));
        assertToast("请输入您的意见或建议");
        d.type("txtContent", "希望增加房源对比").click("btnNext");
        // Accepted feedback toasts its thanks and returns to the main screen.
        assertToast("感谢您的反馈");
        assertTrue(d.current() instanceof MainActivity);
    }
}
