package app.topic.feed;

import android.content.Context;
import android.content.Intent;

import com.lzy.ninegrid.NineGridView;
import com.mitatro.baselib.function.PhotoGalleryActivity;

import e.u.a.a_2;
import e.u.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Nine-grid image adapter that opens the photo gallery at the tapped image.
 */
public class ImageGridAdapter extends c_2 {

  public final ArrayList images;

  public ImageGridAdapter(TopicFeedFragment fragment, Context context, List imageInfos, ArrayList images) {
    super(context, imageInfos);
    this.images = images;
  }

  @Override
  public void a(Context context, NineGridView nineGridView, int i, List<a_2> imageInfo) {
    Intent intent = new Intent(context, PhotoGalleryActivity.class);
    // The array is sized from the stored images list but filled from imageInfo; both are the same
    // list in this screen.
    String[] list = new String[this.images.size()];
    for (int index = 0; index < imageInfo.size(); index++) {
      list[index] = imageInfo.get(index).b;
    }
    // Passes the tapped index and every image URL so the gallery can page through all of them.
    intent.putExtra("current_image_index", i);
    intent.putExtra("images_url", list);
    context.startActivity(intent);
  }


}
