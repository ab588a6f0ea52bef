/*
 * Shows the detail page of one house listing. initView reads the HouseInfo handed in as page data
 * and sends its house_id in a signed detail request. The success callback stores the reply in
 * detailInfo and fills the banner, tags, building facts, reasons, map, location labels, type list
 * and commission texts. The click handlers all read detailInfo: recommending, calling, opening the
 * map and collecting do nothing or show a toast until the reply has arrived. The embedded AMap
 * MapView gets the fragment's lifecycle calls forwarded to it, and the horizontal type list is fed
 * by TypeAdapter with TypeHolder cards.
 */
package com.fenlavio.ui.house;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.entity.DetailInfo;
import com.fenlavio.http.entity.HouseInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.PageUtil;
import com.fenlavio.ui.base.BaseFragment;
import com.fenlavio.ui.base.BaseHolder;
import com.fenlavio.ui.view.DetailReasonView;
import com.fenlavio.ui.view.HouseTagView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

import ray.banner.Banner;
import ray.banner.loader.ImageLoader;
import ray.flowlayout.FlowLayout;
import ray.refresh.BaseRecyclerAdapter;
import ray.refresh.BaseViewHolder;
import ray.util.ImageUtil;
import ray.util.IntentHelper;

public class HouseDetail extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.txtCount)
    TextView txtCount;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtAnotherName)
    TextView txtAnotherName;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.tagLayout)
    FlowLayout tagLayout;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtType)
    TextView txtType;
    @BindView(R.id.imgCollect)
    ImageView imgCollect;
    @BindView(R.id.txtDetail1)
    TextView txtDetail1;
    @BindView(R.id.txtDetail2)
    TextView txtDetail2;
    @BindView(R.id.txtDetail3)
    TextView txtDetail3;
    @BindView(R.id.txtDetail4)
    TextView txtDetail4;
    @BindView(R.id.txtDetail5)
    TextView txtDetail5;
    @BindView(R.id.txtDetail6)
    TextView txtDetail6;
    @BindView(R.id.txtDetail7)
    TextView txtDetail7;
    @BindView(R.id.txtReason)
    TextView txtReason;
    @BindView(R.id.txtCommisson1Name)
    TextView txtCommisson1Name;
    @BindView(R.id.txtCommisson1)
    TextView txtCommisson1;
    @BindView(R.id.txtCommisson2Name)
    TextView txtCommisson2Name;
    @BindView(R.id.txtCommisson2)
    TextView txtCommisson2;
    @BindView(R.id.rowList)
    LinearLayout rowList;
    @BindView(R.id.typeList)
    RecyclerView typeList;
    @BindView(R.id.map)
    MapView mMapView;
    /**
     * Taken from mMapView only on the first initView and reused after that; the success callback
     * moves its camera, and initView sets it before the request is sent.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    @BindView(R.id.txtLocation1)
    TextView txtLocation1;
    @BindView(R.id.txtLocation2)
    TextView txtLocation2;
    @BindView(R.id.txtLocation3)
    TextView txtLocation3;
    @BindView(R.id.txtLocation4)
    TextView txtLocation4;

    private TypeAdapter mAdapter;
    /**
     * Null until the detail request succeeds. Every click handler except onItemClick checks it,
     * and onItemClick can only fire once the adapter has items, which are set in the same callback
     * after this field.
     */
    private DetailInfo detailInfo;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The AMap view needs each fragment lifecycle step forwarded to it. The bundle given here
        // is the one that onSaveInstanceState below fills.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike the other forwarders this one checks for null, so it does nothing if the view
        // field has already been cleared.
        if (mMapView != null)
            mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void initView() {
        super.initView();
        // The map and its settings are fetched only on the first call; a repeated initView keeps
        // the same instances but builds a new adapter.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        mAdapter = new TypeAdapter(getCtx());
        mAdapter.setOnItemClickListener(this);
        typeList.setNestedScrollingEnabled(false);
        // Type cards scroll sideways. Nested scrolling is turned off so the list does not share
        // scroll events with the page around it.
        typeList.setLayoutManager(new LinearLayoutManager(getCtx(), RecyclerView.HORIZONTAL, false));
        typeList.setAdapter(mAdapter);
        // Page data must be a HouseInfo or this cast throws; only its house_id is used.
        requestData(((HouseInfo) getData()).house_id);
        typeList.setNestedScrollingEnabled(false);
        typeList.setFocusableInTouchMode(false);
    }

    private void requestData(int house_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", house_id);
        // SignUtil.token receives the endpoint and the params map, and request sends its result.
        // The reply is parsed into DetailInfo and handed to onSuccess.
        request(SignUtil.token(Api.House.Detail, params), DetailInfo.class, new OnHttpListener<DetailInfo>() {
            @Override
            public void onSuccess(final DetailInfo info) {
                // Stored first because checkCollect below and all click handlers read this field.
                // Every nested object read in this callback is dereferenced without a null check,
                // so the reply must carry all of them.
                detailInfo = info;
                //主图
                banner.setImageLoader(new BannerImageLoader());
                banner.setImages(info.banner);
                // For example, six banner images give 共6张.
                txtCount.setText("共" + info.banner.size() + "张");
                ImageUtil.startBanner(banner);
                checkCollect();
                //顶部描述
                HouseInfo house = info.house;
                txtName.setText(house.username);
                // An empty or null alias shows the placeholder 无 instead.
                txtAnotherName.setText(TextUtils.isEmpty(house.anothername) ? "无" : house.anothername);
                txtAddress.setText(house.address);
                // Each value point becomes one tag view, appended to whatever tagLayout already
                // holds. The second argument cycles by index, so five tags get 0, 1, 2, 0, 1.
                for (int i = 0; i < house.value_point.size(); i++) {
                    HouseTagView houseTagView = new HouseTagView(getCtx());
                    houseTagView.setData(house.value_point.get(i), i % 3);
                    tagLayout.addView(houseTagView);
                }
                // A price_min of 12000 shows as 约12000元/平.
                txtPrice.setText("约" + house.price_min + "元/平");
                // Type names are joined with a spaced bar, so two names A and B give A | B.
                txtType.setText(TextUtils.join(" | ", house.type));
                //中部描述
                DetailInfo.BuildingBean building = info.building;
                txtDetail1.setText(building.developer);
                txtDetail2.setText(building.open_time);
                txtDetail3.setText(building.property_type);
                txtDetail4.setText(building.delivery_time);
                // A property_time of 70 shows as 70年.
                txtDetail5.setText(building.property_time + "年");
                txtDetail6.setText(building.volume_rate);
                txtDetail7.setText(building.green_rate);
                //推荐理由
                txtReason.setText(info.recommend.recommend);
                // One DetailReasonView per characteristic is appended to rowList, in list order.
                for (DetailInfo.CharacteristicBean bean : info.recommend.characteristic) {
                    DetailReasonView reasonView = new DetailReasonView(getContext());
                    reasonView.setData(bean);
                    rowList.addView(reasonView);
                }
                //位置摘要
                LatLng latLng = new LatLng(info.location.lat, info.location.lng);
                // Centres on the house at zoom level 15. Zoom buttons and zoom gestures are then
                // turned off, so the user cannot change that level.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                mUiSettings.setZoomControlsEnabled(false);
                mUiSettings.setZoomGesturesEnabled(false);
                List<DetailInfo.InfoBean> infoList = info.location.info;
                // The four labels are filled only when exactly four entries arrive; with any other
                // count they keep their layout text. Each label reads name(content), so name X
                // with content Y gives X(Y).
                if (infoList.size() == 4) {
                    txtLocation1.setText(String.format("%s(%s)", infoList.get(0).name, infoList.get(0).content));
                    txtLocation2.setText(String.format("%s(%s)", infoList.get(1).name, infoList.get(1).content));
                    txtLocation3.setText(String.format("%s(%s)", infoList.get(2).name, infoList.get(2).content));
                    txtLocation4.setText(String.format("%s(%s)", infoList.get(3).name, infoList.get(3).content));
                }
                //户型介绍
                mAdapter.setData(info.type);
                //佣金
                txtCommisson1Name.setText(info.commisson.commisson1_name);
                // A commisson1 of 5000 shows as 佣金：5000元; the second commission follows the same
                // pattern.
                txtCommisson1.setText("佣金：" + info.commisson.commisson1 + "元");
                txtCommisson2Name.setText(info.commisson.commisson2_name);
                txtCommisson2.setText("佣金：" + info.commisson.commisson2 + "元");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_detail;
    }

    @OnClick(R.id.btnRecommend)
    public void recommendToCustomer() {
        if (detailInfo == null)
            return;
        // The next page receives only the nested house, so the reply's top-level house_id is
        // copied onto it first. This also changes the stored detailInfo.house.
        detailInfo.house.house_id = detailInfo.house_id;
        gotoPage(PageEnum.CUSTOMER_RECOMMEND, detailInfo.house);
    }

    @OnClick(R.id.btnContact)
    public void callContact() {
        // Dials the contact number from the reply; before the reply has arrived it shows a toast
        // instead.
        if (detailInfo != null)
            IntentHelper.dial(getCtx(), detailInfo.other.contact);
        else
            toast("暂时无法取得联系");
    }

    @OnClick(R.id.imgBack)
    public void goBack() {
        finish();
    }

    @OnClick({R.id.txtLocation1, R.id.txtLocation2, R.id.txtLocation3, R.id.txtLocation4})
    public void openLocationMap() {
        if (detailInfo == null)
            return;
        // The location is handed over through the static field AppContext.HOUSE_LOCATION rather
        // than as page data. Nothing here clears it after the page closes.
        AppContext.HOUSE_LOCATION = detailInfo.location;
        gotoPage(PageEnum.HOUSE_MAP);
    }

    @OnClick(R.id.imgCollect)
    public void toggleCollect() {
        if (detailInfo == null)
            return;
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", detailInfo.house_id);
        Map<String, Object> map;
        // A collected house sends the delete call and any other house sends the add call; both
        // carry the same house_id.
        if (detailInfo.isCollected())
            map = SignUtil.token(Api.Collection.Delete, params);
        else
            map = SignUtil.token(Api.Collection.Add, params);
        request(map, String.class, new OnHttpListener<String>() {
            @Override
            public void onSuccess(String info) {
                // The local flag flips only after the server answers, so 1 becomes 0 and 0 becomes
                // 1. checkCollect then redraws the icon.
                detailInfo.collection = Math.abs(detailInfo.collection - 1);
                checkCollect();
            }
        });
    }

    private void checkCollect() {
        // The icon follows isCollected. It is first set when the reply arrives and again after
        // each successful toggle.
        if (detailInfo.isCollected())
            imgCollect.setImageResource(R.mipmap.ic_houses_collect_selected);
        else
            imgCollect.setImageResource(R.mipmap.ic_houses_collect_normel);
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // The tapped type goes under the key data and the whole reply under house. Both are
        // wrapped with Parceler so the TYPE_DETAIL page gets them as Parcelables.
        bundle.putParcelable("data", Parcels.wrap(mAdapter.getItem(position)));
        bundle.putParcelable("house", Parcels.wrap(detailInfo));
        PageUtil.gotoPage(getCtx(), PageEnum.TYPE_DETAIL, bundle);
    }

    /**
     * One card of the horizontal type list, inflated from holder_detail.
     * HouseDetail$TypeHolder_ViewBinding assigns its four view fields.
     */
    public class TypeHolder extends BaseHolder<DetailInfo.TypeBean> {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.txtType)
        TextView txtType;
        @BindView(R.id.txtBuild)
        TextView txtBuild;

        public TypeHolder(ViewGroup parent) {
            super(parent, R.layout.holder_detail);
        }

        @Override
        public void setData(int position, DetailInfo.TypeBean typeBean) {
            txtTitle.setText(typeBean.type);
            ImageUtil.load(img, typeBean.img);
            txtType.setText(typeBean.username);
            // A build_area of 89 gives 建面约89㎡.
            txtBuild.setText(String.format("建面约%s㎡", typeBean.build_area));
        }
    }


    class BannerImageLoader extends ImageLoader<String> {
        @Override
        public ImageView createImageView(Context context) {
            // The banner calls this to make each page view. The root of house_detail_banner_iv
            // must be an ImageView or the cast throws.
            return (ImageView) AppContext.inflate(context, R.layout.house_detail_banner_iv);
        }

        @Override
        public void displayImage(Context context, String url, ImageView imageView) {
            ImageUtil.load(imageView, url);
        }
    }

    /**
     * Every position gets a TypeHolder, whatever viewType is passed.
     */
    public class TypeAdapter extends BaseRecyclerAdapter<DetailInfo.TypeBean> {
        public TypeAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new TypeHolder(parent);
        }
    }
}
