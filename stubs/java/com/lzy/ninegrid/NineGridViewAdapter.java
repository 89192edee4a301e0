// Small stand-in for the NineGridView library, written for this project (the real one is not served here).
package com.lzy.ninegrid;

import android.content.Context;
import java.util.List;

/** Supplies the images of a NineGridView; subclasses override onImageItemClick to react to taps. */
public class NineGridViewAdapter {
    protected Context context;
    private List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() { return imageInfo; }

    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }
}
