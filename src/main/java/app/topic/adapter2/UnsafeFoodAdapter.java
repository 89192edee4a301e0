package app.topic.adapter2;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import app.image.PropertyFactory;
import app.topic.LayoutRes;
import app.ui.resource.ids.ResourceIds;

import com.mitatro.sufeeds.component_topic.entity.FoodSafetyDetail;

import e.h.a.a.a.h_2;

import java.util.List;

/**
 * Binds one unqualified-food entry per row: the name, company, date and specification texts plus a
 * centre-cropped image.
 */
public class UnsafeFoodAdapter extends e.h.a.a.a.e_2 <FoodSafetyDetail.ExtensionBean.UnqualifiedListBean, h_2> {

    public UnsafeFoodAdapter(List<FoodSafetyDetail.ExtensionBean.UnqualifiedListBean> data) {
        super(LayoutRes.item_unsafe_food, data);
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void a(h_2 helper, FoodSafetyDetail.ExtensionBean.UnqualifiedListBean item) {
        helper.a(ResourceIds.foodname, item.getFoodName());
        helper.a(ResourceIds.company, item.getCompany());
        helper.a(ResourceIds.date, item.getDate());
        helper.a(ResourceIds.specification, item.getSpecifications());
        // x is a field of the base adapter, used here as the image loader's context.
        PropertyFactory
                .with(x)
                .load(item.getImg())
                .centerCrop()
                .into((ImageView) helper.d(ResourceIds.food_img));
    }
}
