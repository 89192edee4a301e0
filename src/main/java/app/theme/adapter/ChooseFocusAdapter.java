package app.theme.adapter;

import android.widget.ImageView;

import com.mitatro.sufeeds.component_navigation.entity.MyFocusedThemeEntity;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import e.h.a.a.a.e_2;
import e.h.a.a.a.h_2;
import e.n.a.o;

import java.util.List;

/**
 * 选择关注主题列表
 */
public class ChooseFocusAdapter extends e_2 {
    public ChooseFocusAdapter(List<MyFocusedThemeEntity> data) {
        super(LayoutIds.item_choose_focus, data);
    }

    @Override
    public void a(h_2 helper, Object item) {
        MyFocusedThemeEntity entity = (MyFocusedThemeEntity) item;
        helper.a(ViewIds.choose_focus_item_name, entity.getName())
                .a(ViewIds.choose_focus_item_followers, entity.getFollowers() + "人关注")
                .c(ViewIds.add_focus);

        o.f(x)
                .a_7(entity.getIconUrl())
                .a((ImageView) helper.d(ViewIds.choose_focus_item_avatar));
    }
}
