/*
 * Builds a tabbed pager of map point-of-interest pages, one page per MapTab constant. initView
 * creates the adapter once and hands it to setupTabPager along with the number 2. For each
 * position, getItem builds a new instance of that tab's class and passes the tab's catalog under
 * the "data" argument key. getPageTitle finds the tab by its idx field, whereas getItem picks it
 * by declaration order.
 */
package com.fenlavio.ui.house;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ray.ui.BaseRxTabFragment;

public class HouseMap extends BaseRxTabFragment {
    private MapPageAdapter mTabAdapter;

    @Override
    protected void initView() {
        super.initView();

        // If initView runs again on the same fragment instance, this returns before a second
        // adapter is made and setupTabPager is called again.
        if (mTabAdapter != null) return;

        mTabAdapter = new MapPageAdapter(getChildFragmentManager());
        setupTabPager(mTabAdapter, 2);
    }

    /**
     * Declaration order decides page content, because getItem indexes values(), while idx decides
     * page titles. Both agree only because each idx here equals its position, from 0 to 3. TAB4 is
     * the first page.
     */
    public enum MapTab {
        TAB4(0, "交通", "公交", HousePoi.class),
        TAB3(1, "教育", "学校", HousePoi.class),
        TAB1(2, "医院", "医院", HousePoi.class),
        TAB2(3, "商业", "购物", HousePoi.class);

        public Class<?> clz;
        public String title;
        public int idx;
        public String catalog;

        MapTab(int idx, String title, String catalog, Class<?> clz) {
            this.idx = idx;
            this.clz = clz;
            this.catalog = catalog;
            this.title = title;
        }

        /**
         * Linear search over the constants; an idx that matches none, such as 7, falls back to
         * TAB1 (idx 2) rather than returning null.
         */
        public static MapTab getTabByIdx(int idx) {
            for (MapTab tab : values())
                if (tab.idx == idx)
                    return tab;

            return TAB1;
        }
    }

    class MapPageAdapter extends FragmentPagerAdapter {

        public MapPageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            MapTab tabs[] = MapTab.values();
            // Wraps any position past the end: with 4 tabs, position 5 becomes 1 and gives TAB3.
            position = position % getCount();

            try {
                // The tab's class must have an accessible no-argument constructor. If
                // instantiation throws, the stack trace is printed and fragment stays null and is
                // returned as is.
                fragment = (Fragment) tabs[position].clz.newInstance();
                Bundle b = new Bundle();
                b.putString("data", tabs[position].catalog); // 地图分类传递
                fragment.setArguments(b);
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return MapTab.values().length;
        }

        @Override
        public final
        CharSequence getPageTitle(int position) {
            return MapTab.getTabByIdx(position).title;
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
