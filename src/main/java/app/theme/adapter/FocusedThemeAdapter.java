package app.theme.adapter;

import android.widget.ImageView;

import com.mitatro.sufeeds.component_navigation.entity.MyFocusedThemeEntity;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import e.g.a.h.f_2;
import e.h.a.a.a.e_2;
import e.h.a.a.a.h_2;
import e.n.a.o;

import java.util.List;

/**
 * 我关注的主题列表
 */
public class FocusedThemeAdapter extends e_2 {
    public FocusedThemeAdapter(List<MyFocusedThemeEntity> data) {
        super(LayoutIds.item_see_all_favourite, data);
    }

    @Override
    public void a(h_2 helper, Object item) {
        MyFocusedThemeEntity entity = (MyFocusedThemeEntity) item;
        helper.a(ViewIds.my_focused_theme_name, entity.getName())
                .a(ViewIds.my_focused_theme_desc, entity.getDesc());

        // 头像加载选项，首次使用时创建并缓存
        if (f_2.A == null) {
            f_2.A = new f_2().c().a();
        }
        f_2 avatarOptions = f_2.A;
        o.f(x)
                .a_7(entity.getIconUrl())
                .a_8(avatarOptions)
                .a((ImageView) helper.d(ViewIds.my_focused_theme_avatar));
    }
}
