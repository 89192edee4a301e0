/*
 * Keeps the guide's go-main button and page counter in step with the ViewPager, reading the pages,
 * button, indicator and pager from the GuideActivity on each selection.
 */
package app.topic.guide;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mitatro.sufeeds.component_navigation.module.guidepage.GuideActivity;

public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    public final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPageSelected(int position) {
        // The button becomes VISIBLE when the last page is selected while it is GONE; any other
        // selection sets it GONE.
        if (position == GuideActivity.getPages(activity).size() - 1
                && GuideActivity.getGoMainButton(activity).getVisibility() == View.GONE) {
            GuideActivity.getGoMainButton(activity).setVisibility(View.VISIBLE);
        } else {
            GuideActivity.getGoMainButton(activity).setVisibility(View.GONE);
        }
        // Reads the pager's current item rather than position. The int addition runs before the
        // string join, so item 2 of 4 pages shows "3/4".
        GuideActivity.getIndicator(activity).setText(
                GuideActivity.getViewPager(activity).getCurrentItem() + 1 + "/" + GuideActivity.getPages(activity).size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
