/*
 * Shows one house type's details. initView reads the type from getData() and a Parcels-wrapped
 * DetailInfo from the "house" argument. It fills the bound text views and sets up an image banner;
 * tapping the banner opens a photo viewer. The two click handlers reuse detailInfo, so they rely
 * on initView having run first.
 */
package com.fenlavio.ui.house;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.http.entity.DetailInfo;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.base.BaseFragment;

import org.parceler.Parcels;

import ray.banner.Banner;
import ray.banner.loader.ImageLoader;
import ray.ui.PhotoDialogFragment;
import ray.util.ImageUtil;
import ray.util.IntentHelper;

public class TypeDetail extends BaseFragment {
    @BindView(R.id.banner) Banner banner;
    @BindView(R.id.txtCount) TextView txtCount;
    @BindView(R.id.txtPrice) TextView txtPrice;
    @BindView(R.id.txtName) TextView txtName;
    @BindView(R.id.txtType) TextView txtType;
    @BindView(R.id.txtBuildArea) TextView txtBuildArea;
    @BindView(R.id.txtDir) TextView txtDir;
    @BindView(R.id.txtOff) TextView txtOff;
    @BindView(R.id.txtInnerArea) TextView txtInnerArea;
    @BindView(R.id.txtStyle) TextView txtStyle;
    @BindView(R.id.txtReason) TextView txtReason;

    private DetailInfo detailInfo;
    private DetailInfo.TypeBean typeBean;

    @Override
    protected void initView() {
        super.initView();

        typeBean = getData();
        // Needs non-null arguments holding a "house" parcelable made with Parcels.wrap; a missing
        // argument fails here.
        detailInfo = Parcels.unwrap(getArguments().getParcelable("house"));

        txtName.setText(detailInfo.house.username);
        txtType.setText(typeBean.type);
        txtStyle.setText(typeBean.decoration);
        // Appends the unit to the raw value; a build_area of 89 shows "89m²".
        txtBuildArea.setText(typeBean.build_area + "m²");
        txtInnerArea.setText(typeBean.inner_area + "m²");
        txtDir.setText(typeBean.orientation);
        txtOff.setText(typeBean.offer);
        setTitle(detailInfo.house.username);
        // Wraps the raw price, so 12000 shows as "约12000元/平".
        txtPrice.setText("约" + typeBean.price + "元/平");
        txtReason.setText(typeBean.recommend);

        banner.setImageLoader(new BannerImageLoader());
        // The same list feeds the banner, the photo viewer and the count below, so a null list
        // would fail at size().
        banner.setImages(typeBean.banner);
        // A tap on the banner opens the viewer at the tapped photo.
        banner.setOnBannerListener(position -> PhotoDialogFragment.newInstance(typeBean.banner, position)
            .show(getFragmentManager(), "photo"));
        ImageUtil.startBanner(banner);

        // Three images show as "共3张".
        txtCount.setText("共" + typeBean.banner.size() + "张");
    }

    @OnClick(R.id.btnRecommend) public void onRecommendClick() {
        // Opens the recommend page with the house object read in initView.
        gotoPage(PageEnum.CUSTOMER_RECOMMEND, detailInfo.house);
    }

    @OnClick(R.id.btnContact) public void onContactClick() {
        // Dials the contact number from detailInfo.other.
        IntentHelper.dial(getCtx(), detailInfo.other.contact);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_type_detail;
    }

    /**
     * Inflates house_type_banner_iv for each slide; that layout's root must be an ImageView or the
     * cast throws. Each image path is loaded through ImageUtil.
     */
    class BannerImageLoader extends ImageLoader<String> {
        @Override
        public ImageView createImageView(Context context) {
            return (ImageView)AppContext.inflate(context, R.layout.house_type_banner_iv);
        }

        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            ImageUtil.load(imageView, path);
        }
    }
}
