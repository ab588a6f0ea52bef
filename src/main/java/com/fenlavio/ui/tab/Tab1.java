/*
 * Builds the home tab on top of HouseBase's house list. initView shows the current city, adds a
 * Tab1Header above the list, subscribes to RxBus for city choices and requests the banners.
 * AppContext.CITY is shared state: getExtParams sends its id as the city parameter, and an
 * AreaEntity arriving on the bus replaces it before reload(). Taps on header items come back
 * through onNavClicked, and a banner's pos indexes the list kept from the banner request.
 */
package com.fenlavio.ui.tab;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.app.map.AreaEntity;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.entity.BannerInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.PageUtil;
import com.fenlavio.ui.holder.Tab1Header;
import com.fenlavio.ui.house.HouseBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ray.util.RxBus;

/**
 * "首页" Tab: banners and nav buttons above the houses of the chosen city.
 */
public class Tab1 extends HouseBase implements Tab1Header.OnNavClickListener {

    @BindView(R.id.txtCity)
    TextView txtCity;

    private Tab1Header header;
    private List<BannerInfo> banners;

    @Override
    protected int getLayoutId() {
        return R.layout.tab1;
    }

    @Override
    protected void initView() {
        // Runs the base setup before this tab touches txtCity and mAdapter.
        super.initView();
        txtCity.setText(AppContext.CITY.name);
        header = new Tab1Header(this);
        mAdapter.addHeader(header);
        // 接收选择的城市
        RxBus.get().observable(this).subscribe(o -> {
            // Only AreaEntity events act here; anything else posted on the bus is ignored by this
            // tab.
            if (o instanceof AreaEntity) {
                AppContext.getInstance().setCity((AreaEntity) o);
                txtCity.setText(AppContext.CITY.name);
                // setCity runs before reload, so a reload that reads getExtParams sends the new
                // city's id.
                reload();
            }
        });
        // Banners are requested with an empty signed parameter map; the result is kept for
        // onNavClicked and passed to the header.
        requestList(SignUtil.token(Api.Index.Banner, new HashMap<>()), BannerInfo.class, new OnHttpListener<List<BannerInfo>>() {
            @Override
            public void onSuccess(List<BannerInfo> list) {
                banners = list;
                header.setData(list);
            }
        });
    }

    @Override
    protected Map<String, Object> getExtParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("city", AppContext.CITY.id);
        return map;
    }

    @OnClick(R.id.txtCity)
    void onCityClick() {
        gotoPage(PageEnum.HOUSE_CITY);
    }

    @OnClick(R.id.txtSearch)
    void onSearchClick() {
        gotoPage(PageEnum.HOUSE_SEARCH);
    }

    @Override
    public void onNavClicked(int id, int pos) {
        // Ids other than these five do nothing.
        switch (id) {
            case R.id.banner:
                // Relies on banners having been set, which happens only in the banner request's
                // onSuccess; pos is the tapped banner's index in that list.
                PageUtil.gotoWebActivity(getCtx(), banners.get(pos).title, banners.get(pos).url);
                break;
            case R.id.nav1:
                gotoPage(PageEnum.HOUSE_NEW);
                break;
            case R.id.nav2:
                gotoPage(PageEnum.NEWS_LIST);
                break;
            case R.id.nav3:
                gotoPage(PageEnum.COMMISSION_LIST);
                break;
            case R.id.nav4:
                gotoPage(PageEnum.MESSAGE_LIST);
                break;
        }
    }
}
