/*
 * Shows a list of image urls as swipeable full-screen pages. initViews reads the urls and attaches
 * an adapter that builds an ImageView for each page and loads it with Glide. initListeners keeps a
 * "n/total" label in step with the current page. initData jumps to the starting index.
 */
package com.mitatro.baselib.function;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import app.ui.base.BaseActivity;

/**
 * A pager over a feed's images (extra images_url), opened at current_image_index.
 */
public class PhotoGalleryActivity extends BaseActivity {

    public ViewPager viewPager;
    public TextView indicator;
    public String[] images;

    @Override
    public int getLayoutId() {
        return LayoutIds.act_photo_gallery;
    }

    @Override
    public void initViews() {
        images = getIntent().getStringArrayExtra("images_url");
        indicator = findViewById(ViewIds.indicator);
        viewPager = findViewById(ViewIds.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count comes from the url array read from the intent.
                return images.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The object returned by instantiateItem is the page view itself, so an identity
                // comparison is the right match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new ImageView is built on every call. The pager calls destroyItem for pages it
                // drops, and the removeView there keeps the container from holding stale views.
                ImageView imageView = new ImageView(container.getContext());
                Glide.with(imageView).load(images[position]).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void initListeners() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based, so the label adds one: page index 2 of 5 shows "3/5".
                indicator.setText((position + 1) + "/" + images.length);
            }
        });
    }

    @Override
    public void initData() {
        int index = getIntent().getIntExtra("current_image_index", 0);
        // The label is also set here because at index 0 the page does not change and the listener
        // is not told of a selection. Passing false to setCurrentItem jumps without a scroll
        // animation.
        indicator.setText((index + 1) + "/" + images.length);
        viewPager.setCurrentItem(index, false);
    }
}
