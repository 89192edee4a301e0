/*
 * Binds followed themes to rows, showing name and description and loading the icon with Glide as a
 * circle-cropped avatar.
 */
package app.theme.adapter;

import android.widget.ImageView;

import com.mitatro.sufeeds.component_navigation.entity.MyFocusedThemeEntity;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我关注的主题列表
 */
public class FocusedThemeAdapter extends BaseQuickAdapter {
    public FocusedThemeAdapter(List<MyFocusedThemeEntity> data) {
        super(LayoutIds.item_see_all_favourite, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        MyFocusedThemeEntity entity = (MyFocusedThemeEntity) item;
        // Description comes from getDesc, so rows show the theme's own summary beneath its name.
        helper.setText(ViewIds.my_focused_theme_name, entity.getName())
                .setText(ViewIds.my_focused_theme_desc, entity.getDesc());

        // 头像加载选项，首次使用时创建并缓存
        RequestOptions avatarOptions = RequestOptions.circleCropTransform();
        // The avatarOptions built just above on this bind crop the image to a circle. Because a
        // recycled ImageView gets a new request, the earlier avatar load is dropped.
        Glide.with(mContext)
                .load(entity.getIconUrl())
                .apply(avatarOptions)
                .into((ImageView) helper.getView(ViewIds.my_focused_theme_avatar));
    }
}
