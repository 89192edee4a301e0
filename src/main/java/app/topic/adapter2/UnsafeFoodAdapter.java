/*
 * Adapter for the list of unqualified food items. Each row gets the food name, company, date and
 * specification as text, plus the item's image loaded into the food image view.
 */
package app.topic.adapter2;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import app.topic.LayoutRes;
import app.ui.resource.ids.ResourceIds;

import com.mitatro.sufeeds.component_topic.entity.FoodSafetyDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UnsafeFoodAdapter extends BaseQuickAdapter<FoodSafetyDetail.ExtensionBean.UnqualifiedListBean, BaseViewHolder> {

    public UnsafeFoodAdapter(List<FoodSafetyDetail.ExtensionBean.UnqualifiedListBean> data) {
        super(LayoutRes.item_unsafe_food, data);
    }

    @Override
    @SuppressLint("JavascriptInterface")
    protected void convert(BaseViewHolder helper, FoodSafetyDetail.ExtensionBean.UnqualifiedListBean item) {
        helper.setText(ResourceIds.foodname, item.getFoodName());
        helper.setText(ResourceIds.company, item.getCompany());
        helper.setText(ResourceIds.date, item.getDate());
        helper.setText(ResourceIds.specification, item.getSpecifications());
        // mContext is a field of the base adapter, used here as the image loader's context.
        Glide
                .with(mContext)
                .load(item.getImg())
                .centerCrop()
                .into((ImageView) helper.getView(ResourceIds.food_img));
    }
}
