/* Stand-in for the ray banner library's image loader: makes each page's ImageView and shows one
 * image item in it. */
package ray.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader<T> {

    public abstract ImageView createImageView(Context context);

    public abstract void displayImage(Context context, T path, ImageView imageView);
}
