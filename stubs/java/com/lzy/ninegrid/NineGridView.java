// Small stand-in for the NineGridView library, written for this project (the real one is not served here).
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.util.List;

/** Up to 9 images: a single one shown large, otherwise in rows of 3 square cells. */
public class NineGridView extends ViewGroup {
    private static final int MAX_IMAGES = 9;
    private static final int COLUMNS = 3;
    private static ImageLoader imageLoader;

    private final int gap;
    private final int singleImageSize;
    private NineGridViewAdapter adapter;
    private int count;
    private int cellWidth;
    private int cellHeight;

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);
        Bitmap getCacheImage(String url);
    }

    public NineGridView(Context context) { this(context, null); }
    public NineGridView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    /**
     * The gap (3dp), the single-image size (250dp) and the 9-image limit are fixed and attrs is
     * not read, whereas the library takes them from its ngv_ XML attributes.
     */
    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        gap = Math.round(3 * density);
        singleImageSize = Math.round(250 * density);
    }

    public static void setImageLoader(ImageLoader loader) { imageLoader = loader; }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        List<ImageInfo> infos = adapter == null ? null : adapter.getImageInfo();
        count = infos == null ? 0 : Math.min(infos.size(), MAX_IMAGES);
        setVisibility(count == 0 ? GONE : VISIBLE);
        while (getChildCount() > count) removeViewAt(getChildCount() - 1);
        for (int i = 0; i < count; i++) {
            ImageView view = i < getChildCount() ? (ImageView) getChildAt(i) : newImageView(i);
            if (imageLoader != null) imageLoader.onDisplayImage(getContext(), view, infos.get(i).thumbnailUrl);
        }
        requestLayout();
    }

    private ImageView newImageView(int index) {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setOnClickListener(v -> {
            if (adapter != null) adapter.onImageItemClick(getContext(), this, index, adapter.getImageInfo());
        });
        addView(view);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (count == 1) {
            cellWidth = Math.min(width, singleImageSize);
            cellHeight = cellWidth;
            Bitmap cached = imageLoader == null ? null : imageLoader.getCacheImage(adapter.getImageInfo().get(0).thumbnailUrl);
            if (cached != null && cached.getWidth() > 0) cellHeight = cellWidth * cached.getHeight() / cached.getWidth();
            height = cellHeight;
        } else if (count > 1) {
            cellWidth = cellHeight = (width - gap * (COLUMNS - 1)) / COLUMNS;
            int rows = (count + COLUMNS - 1) / COLUMNS;
            height = rows * cellHeight + (rows - 1) * gap;
        }
        int cellWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int cellHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(cellWidthSpec, cellHeightSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % COLUMNS) * (cellWidth + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cellHeight + gap);
            child.layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
