/* Stand-in for the ray UI library's image helpers: Glide loads (plain, rounded, bordered circle,
 * uncached), a file download, banner start and image MIME types. */
package ray.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import ray.banner.Banner;

public class ImageUtil {

    private static OkHttpClient client;

    private ImageUtil() {
    }

    public static void load(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /** Center-cropped with corners rounded by radiusDp. */
    public static void loadWithRadius(ImageView view, String url, int radiusDp) {
        int radius = dp(view.getContext(), radiusDp);
        if (radius <= 0) {
            Glide.with(view).load(url).centerCrop().into(view);
        } else {
            Glide.with(view).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
        }
    }

    /** Cropped to a circle with a ring of borderDp in the color. */
    public static void loadWithBorderCircle(ImageView view, String url, int borderDp, int color) {
        Glide.with(view).load(url).transform(new BorderCircle(dp(view.getContext(), borderDp), color)).into(view);
    }

    /** Loads a file path or url bypassing Glide's memory and disk caches. */
    public static void loadWithNoCache(ImageView view, String pathOrUrl) {
        Glide.with(view).load(pathOrUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    /** Downloads the url to destPath off the main thread; the file appears only when complete. */
    public static void downloadImage(Context context, final String url, final String destPath) {
        if (url == null || url.isEmpty() || destPath == null) {
            return;
        }
        Schedulers.io().scheduleDirect(() -> {
            File dest = new File(destPath);
            File temp = new File(destPath + ".part");
            Request request = new Request.Builder().url(url).build();
            try (Response response = client().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return;
                }
                File parent = dest.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                if (!temp.renameTo(dest)) {
                    dest.delete();
                    temp.renameTo(dest);
                }
            } catch (IOException | IllegalArgumentException e) {
                temp.delete();
            }
        });
    }

    public static void startBanner(Banner banner) {
        banner.start();
    }

    /** The image MIME type for the path's extension; image/jpeg when unknown. */
    public static String getMimeType(String path) {
        String ext = "";
        if (path != null) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0) {
                ext = path.substring(dot + 1).toLowerCase(Locale.ROOT);
            }
        }
        switch (ext) {
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "bmp":
                return "image/bmp";
            default:
                return "image/jpeg";
        }
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private static int dp(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Circle crop with a colored ring drawn over its edge. */
    private static class BorderCircle extends BitmapTransformation {
        private final int border;
        private final int color;

        BorderCircle(int border, int color) {
            this.border = border;
            this.color = color;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            if (border > 0) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(border);
                paint.setColor(color);
                float size = Math.min(circle.getWidth(), circle.getHeight());
                new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f,
                        (size - border) / 2f, paint);
            }
            return circle;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(("ray.util.ImageUtil.BorderCircle" + border + "," + color)
                    .getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BorderCircle && ((BorderCircle) o).border == border && ((BorderCircle) o).color == color;
        }

        @Override
        public int hashCode() {
            return 31 * border + color + BorderCircle.class.hashCode();
        }
    }
}
