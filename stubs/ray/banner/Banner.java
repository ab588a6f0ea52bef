/* Stand-in for the ray banner library's banner view: a ViewPager with one ImageView per image,
 * made and filled by an ImageLoader; a tap on a page reports its position. */
package ray.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import ray.banner.loader.ImageLoader;

public class Banner extends FrameLayout {

    /** Told the position of a tapped page. */
    public interface OnBannerListener {
        void onBannerClick(int position);
    }

    private final ViewPager viewPager;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader<?> imageLoader;
    private OnBannerListener listener;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(ray.R.id.lib_banner_pager);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageLoader(ImageLoader<?> loader) {
        imageLoader = loader;
    }

    /** The items handed to the image loader, one page each; null for none. */
    public void setImages(List<?> list) {
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    /** Builds the pages from the images set so far. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void start() {
        final ImageLoader loader = imageLoader;
        final List<View> pages = new ArrayList<>();
        if (loader != null) {
            for (int i = 0; i < images.size(); i++) {
                ImageView view = loader.createImageView(getContext());
                loader.displayImage(getContext(), images.get(i), view);
                final int position = i;
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onBannerClick(position);
                    }
                });
                pages.add(view);
            }
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
