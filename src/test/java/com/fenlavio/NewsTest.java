/*
 * These tests drive the app through a Driver that is created for each test and closed after it,
 * then check the WebActivity that ends up on top. Each test either logs in or starts
 * LoginActivity, taps through to a web page, and then reads two things: the toolbar title and the
 * last address handed to the shadowed WebView. finishPage fakes the end of a page load, so a test
 * can compare the title before and after that point. This shows whether the activity's own title
 * survives, or whether the page replaces it.
 */
package com.fenlavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenlavio.ui.LoginActivity;
import com.fenlavio.ui.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The news list and the web page it, the banners and the register agreement open.
 * Robolectric's WebView loads nothing: it keeps the address it was given, and its title is that
 * address until a page says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private final Driver d = new Driver();

    @After
    public void close() {
        d.close();
    }

    private String title() {
        return ((TextView) d.view("toolbar_title")).getText().toString();
    }

    private WebView web() {
        return (WebView) d.view("webView");
    }

    /** The page has loaded, as the WebView tells its client. */
    private void finishPage() {
        WebView web = web();
        // The registered client is handed the last loaded address as the finished page, so
        // WebActivity reacts as it would to a real load of that address.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        d.settle();
    }

    @Test
    public void newsListOpensAnArticleInTheWebPage() {
        d.login("13800000000", "123456").click("nav2");
        String screen = d.screen();
        // The screen text is joined by newlines, so this checks order and not just presence: the
        // first title, then its time, then the second title. Passing the whole screen as the
        // message shows it when the check fails.
        assertTrue(screen, screen.contains("杭州发布楼市新政，放宽限购范围\n2024-06-12 09:00:00\n上海新房成交量环比上涨\n"));
        d.clickText("上海新房成交量环比上涨");
        assertTrue(d.current() instanceof WebActivity);
        assertEquals("上海新房成交量环比上涨", title());
        // Articles load from the local test server, while the agreement below uses a remote
        // address.
        assertEquals("http://127.0.0.1:8090/page/news2.html", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void webPageKeepsAGivenTitleAndOtherwiseTakesThePagesOwn() {
        d.start(LoginActivity.class, null).click("txtRegister").click("user_agreement1");
        assertEquals("https://admin.portal.example/index.php/home/index/protocol1.html", shadowOf(web()).getLastLoadedUrl());
        // The agreement link passes no title, so the title stays empty until the page finishes.
        assertEquals("", title());
        finishPage();
        assertEquals("https://admin.portal.example/index.php/home/index/protocol1.html", title());
        // Two backs close the agreement and the register page and return to the login form.
        d.back().back().type("txtPhone", "13800000000").type("txtPassword", "123456").click("btnNext");

        ((ViewPager) d.view("lib_banner_pager")).getChildAt(0).performClick();
        d.settle();
        assertEquals("夏季购房节", title());
        assertEquals("http://127.0.0.1:8090/page/banner1.html", shadowOf(web()).getLastLoadedUrl());
        finishPage();
        // A title given by the banner is kept after the page finishes.
        assertEquals("夏季购房节", title());
    }
}
