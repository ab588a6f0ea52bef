/*
 * Robolectric tests that drive the app through a Driver, as a logged-in agent, across the house
 * pages. Each test taps views by id name or by visible text, then asserts on the screen text, the
 * current page or activity, toasts and intents sent outside the app. Some state is not in the
 * screen text, so helpers read it another way. They read the resource a drawable was created from,
 * the data of the last outgoing intent, and the map marker titles, which come by reflection.
 * close() runs after every test to shut the Driver.
 */
package com.fenlavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.Marker;
import com.fenlavio.ui.MainActivity;
import com.fenlavio.ui.house.HousePoi;
import com.fenlavio.ui.view.TagWindow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ray.ui.PhotoDialogFragment;

/**
 * House search, new houses, city picker, house detail, house type, places around
 * the house, collected houses, choosing a house for a customer.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own Driver object.
     */
    private final Driver d = new Driver();

    @After
    public void close() {
        d.close();
    }

    private Driver login() {
        // Every test here logs in as this one account, so any collect state a test leaves behind
        // is seen by later logins. The detail test therefore ends by uncollecting the house it
        // collected.
        return d.login("13800000000", "123456");
    }

    private int collectIcon() {
        // Robolectric's drawable shadow records the resource id the drawable was built from. That
        // lets the test tell the normal and selected collect icons apart without comparing pixels.
        return shadowOf(((ImageView) d.view("imgCollect")).getDrawable()).getCreatedFromResId();
    }

    private String dialled() {
        // The data URI of the last intent the app sent outside itself, such as the tel: URI a
        // contact button dials.
        return d.lastOutside().getData().toString();
    }

    /** The titles of the places marked on the open HousePoi map. */
    private List<String> places() throws Exception {
        // poiMarkers is read by reflection, so renaming that field breaks this helper when it
        // runs, not when it compiles.
        Field field = HousePoi.class.getDeclaredField("poiMarkers");
        field.setAccessible(true);
        List<String> titles = new ArrayList<>();
        // Takes the first fragment of the current activity as the HousePoi page.
        Object page = ((FragmentActivity) d.current()).getSupportFragmentManager().getFragments().get(0);
        for (Object marker : (List<?>) field.get(page)) titles.add(((Marker) marker).getTitle());
        return titles;
    }

    @Test
    public void searchListsTheHousesWhoseNameMatches() {
        login().click("txtSearch");
        // An empty query must list nothing, not every house.
        d.search("txtSearch", "");
        assertFalse(d.screen().contains("西溪云庐"));
        d.search("txtSearch", "西溪");
        assertTrue(d.screen().contains("西溪云庐"));
        assertFalse(d.screen().contains("钱江府"));
        d.click("txtCancel");
        // Cancel leaves the search and lands back on the main screen.
        assertTrue(d.current() instanceof MainActivity);
    }

    @Test
    public void detailShowsNoneForAHouseWithoutAlias() {
        login().click("txtSearch");
        d.search("txtSearch", "江南");
        d.clickText("江南春晓");
        assertEquals("无", d.text("txtAnotherName"));
    }

    @Test
    public void newHousesListsOnlyNewOnes() {
        login().click("nav1");
        // The trailing newline makes 新房 match only as a whole line of screen text, not as part of
        // a longer label.
        assertTrue(d.screen().contains("新房\n"));
        assertTrue(d.screen().contains("西溪云庐"));
        assertFalse(d.screen().contains("钱江府"));
    }

    @Test
    public void cityPickerShowsIndexedForeignAndLocatedCitiesAndReturnsThePick() {
        // GPS_CITY_CODE is static and outlives earlier tests. Clearing it lets the locate call
        // below fill the located-city section.
        AppContext.GPS_CITY_CODE = null;
        login().locate(30.27, 120.15, "杭州市").click("txtCity");
        String screen = d.screen();
        // Three sections are expected. Foreign cities come first, then the located city shown as
        // 杭州 for the fix named 杭州市. Last come cities under their index letters, for example H
        // before 杭州 and N before 宁波.
        assertTrue(screen, screen.contains("国外城市\n新加坡\n悉尼\n"));
        assertTrue(screen, screen.contains("当前定位城市\n杭州\n"));
        assertTrue(screen, screen.contains("H\n杭州\nN\n宁波\n"));
        d.clickText("悉尼");
        // The pick comes back to the home screen. The city label changes, and the list shows that
        // city's houses instead of the previous city's.
        assertEquals("悉尼", d.text("txtCity"));
        assertTrue(d.screen().contains("悉尼港湾公寓"));
        assertFalse(d.screen().contains("西溪云庐"));
    }

    @Test
    public void houseDetailShowsEverySectionCollectsDialsAndOpensItsPages() {
        login().clickText("钱江府");
        String screen = d.screen();
        // One text for each detail section: the area, address, tags, price, room types, developer,
        // property term, description, schools, a house type and the commissions.
        for (String s : new String[]{"钱江新城", "杭州市上城区钱江路1366号", "江景房", "约48000元/平", "3室 | 4室",
                "钱江地产", "产权年限\n70年\n", "钱江府：学区房，上城区优质楼盘", "教育(上城区重点中小学)", "C户型", "佣金：50000元", "佣金：800元"})
            assertTrue(s, screen.contains(s));
        assertEquals(R.mipmap.ic_houses_collect_normel, collectIcon());
        // The collect state is checked three ways. It flips the icon, it makes the house appear
        // under 我的 > rowCollect, and it survives leaving and reopening the detail. Collecting
        // again then restores the normal icon.
        d.click("imgCollect");
        assertEquals(R.mipmap.ic_houses_collect_selected, collectIcon());
        d.back().clickText("我的").click("rowCollect");
        assertTrue(d.screen().contains("钱江府"));
        d.back().clickText("首页").clickText("钱江府");
        assertEquals(R.mipmap.ic_houses_collect_selected, collectIcon());
        d.click("imgCollect");
        assertEquals(R.mipmap.ic_houses_collect_normel, collectIcon());

        d.click("btnContact");
        // Each house dials its own contact number. typeDetailShowsThePhotosAndRecommendsAndDials
        // expects a different number for another house.
        assertEquals("tel:0571-88880002", dialled());
        d.click("btnRecommend");
        // Recommend opens the form with this house already filled in.
        assertEquals("钱江府", d.text("txtHouse"));
        d.back().clickText("C户型");
        assertTrue(d.screen().contains("117m²"));
        d.back().click("txtLocation2");
        assertTrue(d.screen().contains("周边配套"));
    }

    @Test
    public void houseDetailIgnoresTapsWhileItHasNoDetail() {
        // Only house_id is set on this HouseInfo. It is wrapped with Parceler under the key data
        // and passed as the detail page's argument.
        com.fenlavio.http.entity.HouseInfo house = new com.fenlavio.http.entity.HouseInfo();
        house.house_id = 999;
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("data", org.parceler.Parcels.wrap(house));
        com.fenlavio.ui.PageUtil.gotoPage(login().current(), com.fenlavio.ui.PageEnum.HOUSE_DETAIL, args);
        // settle() lets pending work run first. Then recommend, collect and the location link must
        // each do nothing, so the page is still HOUSE_DETAIL afterwards.
        d.settle().click("btnRecommend").click("imgCollect").click("txtLocation1");
        assertEquals(com.fenlavio.ui.PageEnum.HOUSE_DETAIL, d.page());
    }

    @Test
    public void filterCommitsThePreselectedTagWhenNextIsPressedFirst() {
        // A one-element array, so the anonymous adapter can write the position it is told about.
        int[] chosen = {-1};
        // TagWindow needs an activity, so LoginActivity is started without logging in.
        TagWindow<String> window = new TagWindow<>(d.start(com.fenlavio.ui.LoginActivity.class, null).current(),
                new TagWindow.TagWindowAdapter<String>() {
                    public List<String> getData() {
                        return java.util.Arrays.asList("不限", "一室", "二室");
                    }

                    public boolean showButton() {
                        return true;
                    }

                    public boolean setSelected(int position, String s) {
                        // Only position 2 reports itself as selected when the window is built.
                        return position == 2;
                    }

                    public void onSelected(int position, String s) {
                        chosen[0] = position;
                    }
                });
        // Next is pressed before any tag is tapped. onSelected must still receive the preselected
        // position 2, not the initial -1.
        window.getContentView().findViewById(R.id.btnNext).performClick();
        assertEquals(2, chosen[0]);
    }

    @Test
    public void typeDetailShowsThePhotosAndRecommendsAndDials() {
        login().clickText("西溪云庐").clickText("C户型");
        String screen = d.screen();
        for (String s : new String[]{"3室2厅2卫", "约33500元/平", "116m²", "92m²", "朝南", "共2张"})
            assertTrue(s, screen.contains(s));
        ((ViewGroup) ((ViewGroup) d.view("banner")).getChildAt(0)).getChildAt(0).performClick();
        d.settle();
        assertTrue(((FragmentActivity) d.current()).getSupportFragmentManager().findFragmentByTag("photo") instanceof PhotoDialogFragment);
        d.click("btnContact");
        assertEquals("tel:0571-88880001", dialled());
        d.click("btnRecommend");
        assertEquals("西溪云庐", d.text("txtHouse"));
    }

    @Test
    public void mapMarksThePlacesOfTheCheckedCategoryOrSaysNoneAreNear() throws Exception {
        login().clickText("西溪云庐").click("txtLocation1");
        assertTrue(places().contains("西溪地铁站"));
        // Each category radio replaces the markers rather than adding to them. After radio3 the
        // subway station from the first category is gone.
        d.click("radio3");
        assertTrue(places().contains("西溪医院"));
        assertFalse(places().contains("西溪地铁站"));
        d.click("radio4");
        assertTrue(places().contains("西溪购物中心"));

        // With the stored house latitude set to 0, the test expects nothing to be found nearby.
        // The map must toast that and keep no markers.
        AppContext.HOUSE_LOCATION.lat = 0;
        d.click("radio2");
        assertEquals("附近没有找到相关地点", d.lastToast());
        assertTrue(places().isEmpty());
    }

    @Test
    public void collectedHouseIsRemovedFromTheList() {
        login().clickText("我的").click("rowCollect");
        assertTrue(d.screen().contains("滨江星悦城"));
        // clickIn taps the imgCollect that sits in the same row as the given text.
        d.clickIn("滨江星悦城", "imgCollect");
        assertEquals("取消收藏", d.lastToast());
        // The row disappears at once after the toast, without reopening the list.
        assertFalse(d.screen().contains("滨江星悦城"));
    }

    @Test
    public void choosingAHouseNeedsAChoiceAndFillsTheForm() {
        // Saving before a house is picked toasts and stays on the chooser.
        login().clickText("推荐").click("txtHouse").clickText("保存");
        assertEquals("请选择楼盘", d.lastToast());
        d.clickText("钱江府").clickText("保存");
        // A valid pick returns to the main screen with the form's house field filled.
        assertTrue(d.current() instanceof MainActivity);
        assertEquals("钱江府", d.text("txtHouse"));
    }
}
