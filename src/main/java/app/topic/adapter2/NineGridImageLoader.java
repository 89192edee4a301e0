/*
 * Image loader that FeedAdapter's constructor installs on NineGridView. It loads each cell's URL
 * with Glide and offers no cached bitmap, because getCacheImage returns null.
 */
package app.topic.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;

public class NineGridImageLoader implements NineGridView.ImageLoader {
    public NineGridImageLoader(FeedAdapter adapter) {
    }

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        com.bumptech.glide.Glide.with(context).load(url).into(imageView);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        return null;
    }
}
