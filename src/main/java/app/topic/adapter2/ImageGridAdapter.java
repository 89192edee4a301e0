/*
 * Grid adapter for a feed's attached images. On a tap it starts PhotoGalleryActivity with the
 * tapped index and an array of full-size URLs read from each entry's bigImageUrl.
 */
package app.topic.adapter2;

import android.content.Context;
import android.content.Intent;

import com.lzy.ninegrid.NineGridView;
import com.mitatro.baselib.function.PhotoGalleryActivity;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends NineGridViewAdapter {
    /**
     * Only its size is read here, to size the URL array, so it must be at least as long as
     * imageInfo.
     */
    public final ArrayList imageUrls;

    public ImageGridAdapter(FeedAdapter adapter, Context context, List<ImageInfo> imageInfo, ArrayList imageUrls) {
        super(context, imageInfo);

        this.imageUrls = imageUrls;
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGrid, int index, List<ImageInfo> imageInfo) {
        Intent it = new Intent(context, PhotoGalleryActivity.class);
        String[] strings=new String[imageUrls.size()];
        for (int i = 0; i < imageInfo.size(); i++) {
            // Each entry's bigImageUrl holds the URL. FeedAdapter sets thumbnailUrl and bigImageUrl alike.
            strings[i]=imageInfo.get(i).bigImageUrl;
        }
        // The index is the tapped cell's position within imageInfo, and so within the URL array.
        it.putExtra("current_image_index",index);
        it.putExtra("images_url",strings);
        context.startActivity(it);
    }
}
