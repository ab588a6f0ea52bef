/* Stand-in for the ray UI library's tab fragment: a ViewPager with a title strip, filled from a
 * FragmentPagerAdapter. */
package ray.ui;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class BaseRxTabFragment extends BaseRxFragment {

    @Override
    protected int getLayoutId() {
        return ray.R.layout.lib_fragment_tab;
    }

    /** Shows the adapter's pages (titles from getPageTitle), keeping that many pages off screen. */
    protected void setupTabPager(FragmentPagerAdapter adapter, int offscreenPageLimit) {
        ViewPager viewPager = getView().findViewById(ray.R.id.lib_tab_pager);
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        viewPager.setAdapter(adapter);
    }
}
