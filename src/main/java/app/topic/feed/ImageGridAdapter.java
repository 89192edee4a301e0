/*
 * Grid adapter for a feed's attached images that opens PhotoGalleryActivity on a tap, passing
 * every image's large URL and the tapped index.
 */
package app.topic.feed;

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
   * Used only for its size, which sets the length of the URL array.
   */
  public final ArrayList images;

  public ImageGridAdapter(TopicFeedFragment fragment, Context context, List imageInfos, ArrayList images) {
    super(context, imageInfos);
    this.images = images;
  }

  @Override
  protected void onImageItemClick(Context context, NineGridView nineGridView, int i, List<ImageInfo> imageInfo) {
    Intent intent = new Intent(context, PhotoGalleryActivity.class);
    // The array is sized from images but filled from imageInfo, so images must hold at least as
    // many entries; the fragment passes the same list for both.
    String[] list = new String[this.images.size()];
    for (int index = 0; index < imageInfo.size(); index++) {
      list[index] = imageInfo.get(index).bigImageUrl;
    }
    // For example, tapping the third of five images sends index 2 with an array of five URLs.
    intent.putExtra("current_image_index", i);
    intent.putExtra("images_url", list);
    context.startActivity(intent);
  }


}
