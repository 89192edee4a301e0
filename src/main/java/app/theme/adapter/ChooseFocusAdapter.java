/*
 * Binds MyFocusedThemeEntity items to theme rows: name, follower count, a Glide-loaded avatar, and
 * a clickable add-focus button reported through the adapter's child-click listener.
 */
package app.theme.adapter;

import android.widget.ImageView;

import com.mitatro.sufeeds.component_navigation.entity.MyFocusedThemeEntity;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 选择关注主题列表
 */
public class ChooseFocusAdapter extends BaseQuickAdapter {
    public ChooseFocusAdapter(List<MyFocusedThemeEntity> data) {
        super(LayoutIds.item_choose_focus, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        MyFocusedThemeEntity entity = (MyFocusedThemeEntity) item;
        // The count gets a fixed suffix, so 120 shows as "120人关注". Registering add_focus sends
        // taps on it to the item-child click listener.
        helper.setText(ViewIds.choose_focus_item_name, entity.getName())
                .setText(ViewIds.choose_focus_item_followers, entity.getFollowers() + "人关注")
                .addOnClickListener(ViewIds.add_focus);

        // Glide is tied to the adapter's mContext lifecycle, and binding a recycled ImageView
        // replaces its earlier request.
        Glide.with(mContext)
                .load(entity.getIconUrl())
                .into((ImageView) helper.getView(ViewIds.choose_focus_item_avatar));
    }
}
