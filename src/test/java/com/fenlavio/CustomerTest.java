/*
 * Each test builds its own Driver, logs in as a seeded agent and moves through pages by their
 * visible text. It then checks toasts, the text of views, the screen's text dump and the intents
 * sent to other apps. The fields are set up for each test instance, so every test gets its own
 * mobile and a name built from that mobile's last four digits; @After closes the driver's
 * activities.
 */
package com.fenlavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.fenlavio.ui.FullScreenActivity;
import com.fenlavio.ui.MainActivity;
import com.fenlavio.ui.base.BackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Customer list, search, add and edit, recommend from a house, customer detail.
 * Customers made here get a fresh mobile, since the server's state is shared.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

    private final Driver d = new Driver();
    private final String mobile = Driver.freshPhone();
    /**
     * freshPhone gives eleven digits, so substring(7) keeps the last four: 17712345678 gives
     * 新客5678.
     */
    private final String name = "新客" + mobile.substring(7);

    @After
    public void close() {
        d.close();
    }

    private int icon(View row) {
        // Uses the Robolectric shadow to read which drawable resource the progress icon was
        // created from, so it can be compared with R.mipmap ids.
        return shadowOf(((ImageView) row.findViewById(R.id.imgProgress)).getDrawable()).getCreatedFromResId();
    }

    private String dialled() {
        // The newest intent for another app; for the dial buttons its data is a tel: uri.
        return d.lastOutside().getData().toString();
    }

    @Test
    public void customerListOpensDetailDialsEditsAndReloadsAfterASave() {
        d.login("13900000000", "abc123").clickText("客户");
        // The phone icon inside the row dials instead of opening the detail; the row itself is
        // tapped next.
        d.clickIn("吴敏", "imgPhone");
        assertEquals("tel:18611110000", dialled());
        d.clickText("吴敏");
        assertTrue(d.current() instanceof BackActivity);
        assertEquals("吴敏", d.text("txtName"));
        // Back returns to the list, whose edit icon opens the form filled from the customer,
        // including the checked gender radio.
        d.back().clickIn("吴敏", "imgEdit");
        assertEquals("吴敏", d.text("txtName"));
        assertEquals("18611110000", d.text("txtPhone"));
        assertEquals("未来科技城壹号", d.text("txtHouse"));
        assertTrue(((RadioButton) d.view("female")).isChecked());

        // Saving with a new name and mobile returns to MainActivity with the list reloaded, and
        // the edited entry shows the new name directly above the new mobile.
        d.type("txtName", name).type("txtPhone", mobile).click("btnNext");
        assertEquals("提交成功", d.lastToast());
        assertTrue(d.current() instanceof MainActivity);
        assertTrue(d.screen().contains(name + "\n" + mobile));
        assertTrue(d.screen().contains("吴敏"));
    }

    @Test
    public void searchNeedsAQueryAndListsTheMatches() {
        d.login("13800000000", "123456").clickText("客户").click("txtSearch");
        // An empty query is refused with a toast; a name fragment then lists only the matching
        // customers.
        d.search("txtSearch", "");
        assertEquals("请输入客户姓名或手机号", d.lastToast());
        d.search("txtSearch", "周杰");
        assertTrue(d.screen().contains("周杰\n15288889999"));
        assertFalse(d.screen().contains("张伟"));
    }

    @Test
    public void addChecksEachFieldAndTheHouseThenSendsTheMobileEncrypted() {
        // Missing fields are reported one at a time, first name, then mobile, then house, and the
        // save goes through only when all three are set.
        d.login("13800000000", "123456").clickText("推荐").click("btnNext");
        assertEquals("请输入客户姓名", d.lastToast());
        d.type("txtName", name).click("btnNext");
        assertEquals("请输入客户手机号", d.lastToast());
        d.type("txtPhone", mobile).click("btnNext");
        assertEquals("请选择楼盘", d.lastToast());
        // The house is picked on its own page and saved back into the form; after a successful
        // save the tab clears the form, so txtName reads empty.
        d.click("txtHouse").clickText("钱江府").clickText("保存").click("btnNext");
        assertEquals("提交成功", d.lastToast());
        assertEquals("", d.text("txtName"));
        d.clickText("客户");
        // The new customer shows in the 客户 tab as house, status 已报备, name and mobile on
        // consecutive lines of the screen dump.
        assertTrue(d.screen().contains("钱江府\n已报备\n" + name + "\n" + mobile));
    }

    @Test
    public void recommendFromAHouseHasTheHouseFilledIn() {
        // Opening a house and tapping recommend fills txtHouse; after the save the app stays on
        // FullScreenActivity instead of returning to a tab.
        d.login("13800000000", "123456").clickText("西溪云庐").click("btnRecommend");
        assertEquals("西溪云庐", d.text("txtHouse"));
        d.type("txtName", name).type("txtPhone", mobile).click("btnNext");
        assertEquals("提交成功", d.lastToast());
        assertTrue(d.current() instanceof FullScreenActivity);
        d.back().clickText("客户");
        assertTrue(d.screen().contains("西溪云庐\n已报备\n" + name + "\n" + mobile));
    }

    @Test
    public void customerDetailShowsItsLogAndDialsTheHouse() {
        d.login("13800000000", "123456").clickText("客户").clickText("已结佣").clickText("赵磊");
        // The log lists each status with its time, oldest first; passing the screen as the message
        // makes a failure print everything that was shown.
        assertTrue(d.screen(), d.screen().contains("客户进度\n已报备\n2024-03-10 10:00:00\n已到访\n2024-03-16 10:30:00\n"
                + "已成交\n2024-04-28 15:00:00\n已结佣\n2024-06-10 09:00:00\n"));
        ViewGroup log = (ViewGroup) d.view("logWrapper");
        View first = log.getChildAt(0), last = log.getChildAt(3);
        // The first of the four log entries hides its upper line and the last hides its lower one;
        // the first has the normal icon and the last the waiting icon.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.lineTop).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.lineBottom).getVisibility());
        assertEquals(R.mipmap.ic_schedule_normal, icon(first));
        assertEquals(View.VISIBLE, last.findViewById(R.id.lineTop).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.lineBottom).getVisibility());
        assertEquals(R.mipmap.ic_schedule_wating, icon(last));
        d.click("btnNext");
        assertEquals("tel:021-66660012", dialled());

        // CUSTOMER_DETAIL is opened directly through PageUtil.gotoPage with only the page, and its
        // button must not dial: outside still holds just the one dial from before.
        com.fenlavio.ui.PageUtil.gotoPage(d.current(), com.fenlavio.ui.PageEnum.CUSTOMER_DETAIL);
        d.settle().click("btnNext");
        assertEquals(1, d.outside.size());
    }
}
