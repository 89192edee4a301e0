// Small stand-in for the Banner 1.4 library, written for this project (the real one is not served here).
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, View imageView);

    public View createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
