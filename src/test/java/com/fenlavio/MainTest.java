/*
 * Robolectric tests of the start-up flow and of the main screen's five tabs, each driven through a
 * Driver. The flow covers the splash ad, city caches, the update prompt and city location. Along
 * with screen text and toasts, two helpers read the live view tree. tab() names the fragment in
 * the tab container. column() collects visible texts by view id in tree order, so tests can
 * compare exact lists rather than substrings. The located city code is static, so it is cleared
 * before each test, and the Driver is closed after each one.
 */
package com.fenlavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.fenlavio.ui.PageEnum.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlavio.ui.LoginActivity;
import com.fenlavio.ui.MainActivity;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.WebActivity;
import com.trello.rxlifecycle3.LifecycleProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ray.util.CacheUtil;
import ray.util.RxBus;

/**
 * The main screen and its five tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private final Driver d = new Driver();

    @Before
    public void forgetTheLocatedCity() {
        // The app locates the city only while this static code is null, as the city test shows.
        // Clearing it keeps one test's fix from leaking into the next.
        AppContext.GPS_CITY_CODE = null;
    }

    @After
    public void close() {
        d.close();
    }

    private Driver login() {
        return d.login("13800000000", "123456");
    }

    private String tab() {
        // The tabs' fragment classes are named Tab1 to Tab5, so the simple name identifies the
        // tab.
        Fragment tab = ((FragmentActivity) d.current()).getSupportFragmentManager().findFragmentById(R.id.container);
        return tab.getClass().getSimpleName();
    }

    /** The texts of the shown views with these ids or in a group with one, top to bottom. */
    private List<String> column(String... idNames) {
        List<Integer> ids = new ArrayList<>();
        // getIdentifier returns 0 for an unknown name, so a misspelt id gives an empty or shorter
        // list rather than an exception.
        for (String idName : idNames) ids.add(d.current().getResources().getIdentifier(idName, "id", "com.fenlavio"));
        List<String> texts = new ArrayList<>();
        d.screen();
        collect(d.current().getWindow().getDecorView(), ids, texts);
        return texts;
    }

    private void collect(View v, List<Integer> ids, List<String> texts) {
        // isShown() also checks ancestors, so a hidden group is skipped together with everything
        // inside it.
        if (!v.isShown()) return;
        // A TextView also matches through its direct parent's id. Passing a group id such as
        // stateGroup therefore collects the labels of the buttons inside it.
        if (v instanceof TextView && (ids.contains(v.getId()) || ids.contains(((View) v.getParent()).getId()))) {
            texts.add(((TextView) v).getText().toString());
        }
        // A depth-first, pre-order walk, which yields texts top to bottom for vertically stacked
        // views.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), ids, texts);
        }
    }

    @Test
    public void firstStartKeepsTheSplashAndCitiesOffersTheUpdateAndBackGoesHome() {
        login();
        // On a first start there is no cached ad yet, so the ad layout stays invisible. The image
        // is stored at the splash path for the next start.
        assertEquals(View.INVISIBLE, d.view("adLayout").getVisibility());
        assertTrue(new File(AppContext.getInstance().getSplashPath()).isFile());
        CacheUtil cache = CacheUtil.get(d.current());
        // The province, city and district lists are cached on first start.
        assertTrue(cache.read("province.cache").contains("国外"));
        assertTrue(cache.read("city.cache").contains("杭州"));
        assertTrue(cache.read("country.cache").contains("西湖区"));
        d.find("发现新版本,是否去下载？");
        d.ok();
        // Confirming the update prompt opens the download address outside the app.
        assertEquals("http://127.0.0.1:8090/download/app.apk", d.lastOutside().getDataString());

        String[] tabs = {"房源", "推荐", "客户", "我的", "首页"};
        // The clicks start at the second tab, so click i must show Tab((i+1)%5+1). For example, 房源
        // at i=0 gives Tab2, and 首页 at i=4 gives (5%5)+1, which is Tab1.
        for (int i = 0; i < tabs.length; i++) {
            d.clickText(tabs[i]);
            assertEquals("Tab" + ((i + 1) % 5 + 1), tab());
        }
        d.back();
        // Back on the main screen sends a home intent instead of finishing the activity.
        assertTrue(d.lastOutside().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(d.current() instanceof MainActivity);
    }

    @Test
    public void theNextStartShowsTheSplashAdUntilItsCountdownEndsOrItIsSkipped() {
        // After the first start has stored the splash, the next start shows the ad.
        login().close();
        d.start(LoginActivity.class, null);
        assertEquals(View.VISIBLE, d.view("adLayout").getVisibility());
        // txtCount reads 跳过 followed by the seconds left. substring(2) drops that two-character
        // prefix, so 跳过5 gives 5, and after two seconds the text must read 跳过3.
        int left = Integer.parseInt(column("txtCount").get(0).substring(2));
        d.time(2);
        assertEquals("跳过" + (left - 2), column("txtCount").get(0));
        d.click("txtCount");
        assertTrue(d.view("userLayout").isShown() && !d.view("adLayout").isShown());
        d.close();

        // Without a skip, waiting five seconds is enough for the ad to give way to the login form.
        d.start(LoginActivity.class, null).time(5);
        assertTrue(d.view("userLayout").isShown() && !d.view("adLayout").isShown());
    }

    @Test
    public void theCityIsLocatedOnlyWhileUnknownAndShowsInThePicker() {
        d.locate(30.27, 120.15, "杭州市");
        login().click("txtCity");
        assertEquals("330100", AppContext.GPS_CITY_CODE);
        assertTrue(d.screen().contains("当前定位城市\n杭州\n"));
        d.close();

        // A second start with a different fix must keep the code from the first, because a known
        // code is not located again.
        d.locate(31.23, 121.47, "上海").start(LoginActivity.class, null);
        assertEquals("330100", AppContext.GPS_CITY_CODE);
        d.close();

        AppContext.GPS_CITY_CODE = null;
        // A fix in a city missing from the city list leaves the code null, and the picker shows no
        // located-city section.
        d.locate(40.71, -74.0, "纽约").start(LoginActivity.class, null).click("txtCity");
        assertNull(AppContext.GPS_CITY_CODE);
        assertFalse(d.screen().contains("当前定位城市"));
        // While the code is still null, a new fix is applied as soon as it arrives, without a
        // restart.
        d.back().locate(31.23, 121.47, "上海");
        assertEquals("310100", AppContext.GPS_CITY_CODE);
    }

    @Test
    public void homeOpensBannersNavPagesAndSearchAndKeepsThePickedCity() {
        ((ViewGroup) login().view("lib_banner_pager")).getChildAt(1).performClick();
        d.settle();
        assertTrue(d.current() instanceof WebActivity);
        assertEquals("新盘抢先看", d.current().getIntent().getStringExtra("title"));
        assertEquals("http://127.0.0.1:8090/page/banner2.html", d.current().getIntent().getStringExtra("url"));
        d.back();

        String[] views = {"nav1", "nav2", "nav3", "nav4", "txtSearch", "txtCity"};
        PageEnum[] pages = {HOUSE_NEW, NEWS_LIST, COMMISSION_LIST,
                MESSAGE_LIST, HOUSE_SEARCH, HOUSE_CITY};
        // Each entry opens its page and is backed out of, except the last, txtCity. That leaves
        // the city picker open for the pick below.
        for (int i = 0; i < views.length; i++) {
            d.click(views[i]);
            assertEquals(pages[i], d.page());
            if (i < views.length - 1) d.back();
        }
        List<String> shanghai = Arrays.asList("上海", "陆家嘴滨江壹号", "徐汇云锦");
        d.clickText("上海");
        assertEquals("310100", AppContext.CITY.id);
        // The city label and the house names are read in one walk. This checks that the label and
        // the list both switched to the picked city.
        assertEquals(shanghai, column("txtCity", "txtName"));
        // After a restart, with the splash skipped, the picked city and its houses are still
        // shown.
        d.restart().click("txtCount");
        assertEquals(shanghai, column("txtCity", "txtName"));
    }

    @Test
    public void housesTabFiltersByAreaPriceAndBedrooms() {
        // Picking 杭州 first fixes the city, whatever an earlier test left behind.
        login().click("txtCity").clickText("杭州").clickText("房源");
        d.click("area").clickText("西湖区").click("btnNext");
        assertEquals(Arrays.asList("西溪云庐", "湖畔名邸", "之江溪语"), column("txtName"));
        // Sorting by price from high to low moves 湖畔名邸 ahead of 西溪云庐.
        d.click("price").clickText("价格从高到低").click("btnNext");
        assertEquals(Arrays.asList("湖畔名邸", "西溪云庐", "之江溪语"), column("txtName"));
        // The bedroom filter works together with the area filter and the price order, dropping
        // 湖畔名邸.
        d.click("bedroom").clickText("三室").click("btnNext");
        assertEquals(Arrays.asList("西溪云庐", "之江溪语"), column("txtName"));
        d.click("area").clickText("不限").click("btnNext");
        // Clearing only the area keeps the price order and the bedroom filter. The list is now
        // longer, so only its head is compared.
        assertEquals(Arrays.asList("钱江府", "江南春晓"), column("txtName").subList(0, 2));
        d.click("price").clickText("不限").click("btnNext").click("bedroom").clickText("不限").click("btnNext");
        assertEquals(Arrays.asList("西溪云庐", "钱江府"), column("txtName").subList(0, 2));
    }

    @Test
    public void recommendTabSavesAndClearsTheFormAndCustomersTabListsByStatus() {
        // substring(7) keeps the phone's digits after the seventh, which form the new customer's
        // name suffix.
        String phone = d.register("rec123"), name = "客户" + phone.substring(7);
        // Submitting an empty form toasts the first missing field, the customer name.
        d.type("txtPhone", phone).type("txtPassword", "rec123").click("btnNext").clickText("推荐").click("btnNext");
        assertEquals("请输入客户姓名", d.lastToast());
        d.type("txtName", name).type("txtPhone", "13512345678").click("txtHouse");
        assertEquals(HOUSE_CHOOSE, d.page());
        d.clickText("钱江府").clickText("保存");
        assertEquals(Arrays.asList("钱江府"), column("txtHouse"));
        List<Object> posted = new ArrayList<>();
        // The subscription is tied to the current activity's lifecycle and records every event
        // posted on the bus during the submit.
        RxBus.get().observable((LifecycleProvider<?>) d.current()).subscribe(posted::add);
        d.click("btnNext");
        assertEquals("提交成功", d.lastToast());
        // A successful submit switches to the customers tab, Tab3, and clears every field of the
        // recommend form.
        assertEquals("Tab3", tab());
        assertEquals(Arrays.asList("", "", ""), column("txtName", "txtPhone", "txtHouse"));
        assertTrue(posted.contains("CUSTOMER_ADD"));

        d.clickText("客户");
        // The status labels are the buttons inside stateGroup, read through their parent's id.
        assertEquals(Arrays.asList("全部", "已报备", "已到访", "已成交", "已结佣", "无效"), column("stateGroup"));
        assertEquals(Arrays.asList(name), column("txtName"));
        d.clickText("已报备");
        // The new customer is in the reported state, so it stays under 已报备 and is absent under 无效.
        assertEquals(Arrays.asList("已报备", name), column("txtState", "txtName"));
        d.clickText("无效");
        assertTrue(column("txtName").isEmpty());
        d.click("txtSearch");
        assertEquals(CUSTOMER_SEARCH, d.page());
    }

    @Test
    public void meTabShowsTheAgentOpensEachRowChecksForUpdatesAndLogsOut() {
        String phone = d.register("me1234");
        // ok() dismisses the dialog that follows this login before the 我的 tab is opened.
        d.type("txtPhone", phone).type("txtPassword", "me1234").click("btnNext").ok().clickText("我的");
        // A new agent shows the default type, a zero balance and an unbound bank card.
        assertEquals(Arrays.asList("经纪人" + phone.substring(7), "普通经纪人", "0.00元", "待绑定银行卡"),
                column("txtName", "txtType", "txtBalance", "txtBankState"));
        String[] rows = {"rowUser", "rowBalance", "rowBank", "rowCollect", "rowFeedback"};
        PageEnum[] pages = {MY_INFO, MY_BALANCE, BANK_ADD, HOUSE_COLLECT, MY_FEEDBACK};
        for (int i = 0; i < rows.length; i++) {
            d.click(rows[i]);
            assertEquals(pages[i], d.page());
            d.back();
        }
        d.click("rowUpdate").find("发现新版本,是否去下载？");
        d.ok().click("btnNext").find("确定退出登录吗？");
        d.ok();
        // After logout only LoginActivity remains and the stored token is gone.
        assertEquals(1, d.stack.size());
        assertTrue(d.current() instanceof LoginActivity);
        assertNull(AppCache.getInstance().getString("token"));

        // The seeded account has a balance and a bound card, so rowBank opens the edit page
        // instead of the add page.
        login().click("txtCount").clickText("我的");
        assertEquals(Arrays.asList("1280.50元", "已绑定银行卡"), column("txtBalance", "txtBankState"));
        d.click("rowBank");
        assertEquals(BANK_EDIT, d.page());
    }
}
