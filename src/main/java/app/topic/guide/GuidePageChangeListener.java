package app.topic.guide;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mitatro.sufeeds.component_navigation.module.guidepage.GuideActivity;

/**
 * Shows the enter view on the last guide page and updates the "current/total" page counter.
 */
public class GuidePageChangeListener implements ViewPager.f_2 {

    public final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i, float v, int i1) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void b(int i) {
        // The enter view is shown only on the last page while GONE; any other case, including the
        // last page with it already visible, hides it.
        if (i == GuideActivity.getPageList(activity).size() - 1
                && GuideActivity.getEnterView(activity).getVisibility() == View.GONE) {
            GuideActivity.getEnterView(activity).setVisibility(View.VISIBLE);
        } else {
            GuideActivity.getEnterView(activity).setVisibility(View.GONE);
        }
        GuideActivity.getPageNumberView(activity).setText(
                GuideActivity.getViewPager(activity).getCurrentItem() + 1 + "/" + GuideActivity.getPageList(activity).size());
    }

    @Override
    public void a(int i) {
    }
}
