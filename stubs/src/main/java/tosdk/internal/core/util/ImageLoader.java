// Stand-in for a ToSdk internal (not served): loads an ad's image into a view, through Glide.
package tosdk.internal.core.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    public void load(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public void loadIcon(ImageView view, String url) {
        load(view, url);
    }
}
