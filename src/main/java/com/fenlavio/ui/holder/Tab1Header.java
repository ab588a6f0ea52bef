/*
 * Builds the first tab's header: a banner of BannerInfo images and four nav buttons, all reporting
 * clicks through one OnNavClickListener. Banner clicks pass R.id.banner and the tapped position.
 * Nav clicks pass the button's id and position 0, so the listener tells the sources apart by id.
 */
package com.fenlavio.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.http.entity.BannerInfo;
import com.fenlavio.ui.base.BaseHeader;

import java.util.List;

import ray.banner.Banner;
import ray.banner.loader.ImageLoader;
import ray.util.ImageUtil;

public class Tab1Header extends BaseHeader<List<BannerInfo>> {
    @BindView(R.id.banner)
    Banner banner;

    /**
     * May be null, in which case banner and nav clicks are ignored.
     */
    private OnNavClickListener mListener;

    public Tab1Header(OnNavClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.tab1_header;
    }

    @Override
    public void setData(List<BannerInfo> data) {
        // Each call installs a new loader, replaces the image list, restarts the banner through
        // ImageUtil and sets a new banner listener.
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(data);
        ImageUtil.startBanner(banner);

        banner.setOnBannerListener(position -> {
            if (mListener != null) {
                mListener.onNavClicked(R.id.banner, position);
            }
        });
    }

    @OnClick({R.id.nav1, R.id.nav2, R.id.nav3, R.id.nav4})
    void onNav(View v) {
        if (mListener != null) {
            mListener.onNavClicked(v.getId(), 0);
        }
    }

    public interface OnNavClickListener {
        void onNavClicked(int id, int pos);
    }

    /**
     * Inflates each banner page from tab1_header_banner. The result is cast, so that layout's root
     * must be an ImageView.
     */
    public class BannerImageLoader extends ImageLoader<BannerInfo> {
        @Override
        public ImageView createImageView(Context context) {
            return (ImageView) AppContext.inflate(context, R.layout.tab1_header_banner);
        }

        @Override
        public void displayImage(Context context, BannerInfo banner, ImageView imageView) {
            // Only the banner's picurl is loaded.
            ImageUtil.loadWithRadius(imageView, banner.picurl, 5);
        }
    }
}
