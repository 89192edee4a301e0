/*
 * Shows the qualified foods of a topic as a two-pane linked list, with food classes on the left
 * and their items under class headers on the right. onCreateView starts the detail request through
 * the presenter set in onResult. The reply comes back through FoodSafetyCallback into
 * showSafetyDetail. showSafetyDetail flattens the second extension entry into a JSON array of
 * header and item objects and parses it with Gson into grouped items. The two binder classes then
 * turn these items into menu rows, headers and item rows for the LinkageRecyclerView.
 */
package app.topic.foodsafety;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.kunminx.linkage.LinkageRecyclerView;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;
import com.mitatro.sufeeds.component_topic.entity.ElemeGroupedItem;
import com.mitatro.sufeeds.component_topic.entity.FoodSafetyDetail;

import app.ui.resource.ids.ColorRes;
import app.topic.LayoutRes;
import app.ui.resource.ids.ResourceIds;
import app.topic.net.TopicSubscriptionManager;
import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合格食品
 * 简单集成 LinkageRecyclerView
 * 自定义左边组样式
 * 完全自定义右边分类标题和商品
 */
public class QualifiedFoodFragment extends BaseLoadingFragment implements FoodSafetyDetailView {


    /**
     * Set only through onResult; the view must be built with a FoodSafetyPresenter before it
     * is inflated.
     */
    public FoodSafetyView presenter;
    /**
     * Taken from the constructor and read again from the arguments in onCreate, which runs before
     * onCreateView sends it with the request.
     */
    public String topicId;

    /**
     * Used when the system recreates the fragment. Without arguments, requireArguments in onCreate
     * throws IllegalStateException, so new instances must come from the String constructor.
     */
    public QualifiedFoodFragment() {
    }

    public QualifiedFoodFragment(String topicId) {
        this.topicId = topicId;
        // Kept in the arguments, so a fragment the system recreates reads it again in onCreate.
        Bundle bundle = new Bundle();
        bundle.putString("topic_id", topicId);
        setArguments(bundle);
    }

    /**
     * Found in onCreateView and filled only once showSafetyDetail runs.
     */
    public LinkageRecyclerView linkageRecyclerView;

    public View rootView;


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment's container adds the returned view itself.
        rootView = inflater.inflate(LayoutRes.frag_food_safety, container, false);
        linkageRecyclerView = (LinkageRecyclerView) rootView.findViewById(ResourceIds.food_recyclerview);


        // This throws NullPointerException if onResult was not called first, and
        // ClassCastException if the presenter is another FoodSafetyView.
        FoodSafetyPresenter foodSafetyPresenter = (FoodSafetyPresenter) presenter;
        foodSafetyPresenter.view.showLoading();
        // A new request is sent each time the view is created. The callback hides loading and then
        // calls showSafetyDetail or shows a toast.
        TopicSubscriptionManager.INSTANCE.loadFoodSafetyDetail(topicId, new FoodSafetyCallback(foodSafetyPresenter));


        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This overwrites the constructor's value with the saved argument, so a recreated fragment
        // gets the same topic id.
        topicId = requireArguments().getString("topic_id");
    }

    @Override
    public void onResult(LoadingTarget presenter) {
        // Any LoadingTarget that is not a FoodSafetyView throws ClassCastException here.
        this.presenter = (FoodSafetyView) presenter;

    }

    /**
     * 左边菜单绑定
     */
    public static class GroupMenuBinder implements ILinkagePrimaryAdapterConfig {

        /**
         * onBindViewHolder resolves colors through this context, so it must be set before any row
         * is bound.
         */
        public Context context;

        @Override
        public void setContext(Context context) {
            this.context = context;
        }

        @Override
        public int getLayoutId() {

            return LayoutRes.custom_linkage_menu_left;
        }

        @Override
        public int getGroupTitleViewId() {
            return linkage.ui.ViewIds.tv_group;
        }

        @Override
        public int getRootViewId() {

            return ResourceIds.layout_group;
        }

        @Override
        public void onBindViewHolder(LinkagePrimaryViewHolder viewHolder, boolean isSelected, String data) {

            // The group title view must be a TextView for this cast.
            TextView textView = (TextView) viewHolder.mGroupTitle;
            textView.setText(data);

            // Every style below is set for both states, because a recycled row can carry the other
            // state's look.
            viewHolder.mLayout.findViewById(ResourceIds.selected).setVisibility(isSelected ? View.VISIBLE : View.GONE);
            textView.setTextColor(ContextCompat.getColor(context, isSelected ? ColorRes.text_color_1 : ColorRes.textColorSafeFoodUnselected));
            viewHolder.mLayout.setBackgroundColor(ContextCompat.getColor(context, isSelected ? ColorRes.safeFoodSelectedMenuBg : ColorRes.safeFoodUnSelectedMenuBg));

            //跑马灯效果
            textView.getPaint().setFakeBoldText(false);
            if (isSelected) {
                // Bold text is cleared above and set only when selected, so a recycled row cannot
                // stay bold after deselection.
                textView.getPaint().setFakeBoldText(true);
            }
            // A TextView runs a marquee only while it is selected or focused, so only the selected
            // row is made focusable. The other rows end in an ellipsis.
            textView.setEllipsize(isSelected ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
            textView.setFocusable(isSelected);
            textView.setFocusableInTouchMode(isSelected);
            // -1 repeats the marquee without end, and 0 stops it on unselected rows.
            textView.setMarqueeRepeatLimit(isSelected ? -1 : 0);

        }

        /**
         * A menu click does nothing extra here.
         */
        @Override
        public void onItemClick(LinkagePrimaryViewHolder viewHolder, View itemView, String groupData) {

        }
    }

    /**
     * Binds the right-hand pane: each header row shows its class name, and each item row shows one
     * food's fields.
     */
    public static class FoodItemBinder implements ILinkageSecondaryAdapterConfig<ElemeGroupedItem.ItemInfo> {


        @Override
        public int getGridLayoutId() {
            // 0 is Android's null resource id, so no grid layout is given. The footer getter below
            // does the same.
            return 0;
        }

        /**
         * The context is not kept, because binding here only sets text and a listener.
         */
        @Override
        public void setContext(Context context) {
        }

        @Override
        public int getFooterLayoutId() {
            return 0;
        }

        @Override
        public int getHeaderLayoutId() {
            return LayoutRes.default_adapter_linkage_secondary_header;
        }

        @Override
        public int getLinearLayoutId() {
            return LayoutRes.item_safe_food;
        }

        @Override
        public void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder footerHolder, BaseGroupedItem<ElemeGroupedItem.ItemInfo> item) {
        }

        /**
         * item.header is the class name that showSafetyDetail put under the "header" key.
         */
        @Override
        public void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder headerHolder, BaseGroupedItem<ElemeGroupedItem.ItemInfo> item) {
            ((TextView) headerHolder.getView(ResourceIds.secondary_header)).setText(item.header);

        }

        /**
         * The info fields come from the "info" object that showSafetyDetail built for each item.
         */
        @Override
        public void onBindViewHolder(LinkageSecondaryViewHolder viewHolder, BaseGroupedItem<ElemeGroupedItem.ItemInfo> itemModel) {
            ((TextView) viewHolder.getView(ResourceIds.foodname)).setText(itemModel.info.getFoodName());
            ((TextView) viewHolder.getView(ResourceIds.company)).setText(itemModel.info.getCompany());
            ((TextView) viewHolder.getView(ResourceIds.date)).setText(itemModel.info.getDate());
            ((TextView) viewHolder.getView(ResourceIds.specification)).setText(itemModel.info.getSpecification());

            // The shared no-op listener makes the item image consume taps without doing anything.
            viewHolder.getView(ResourceIds.iv_goods_item).setOnClickListener(EmptyClickListener.INSTANCE);
        }
    }

    /**
     * The extension list must have at least two entries, or get(1) throws
     * IndexOutOfBoundsException. The result is a flat array where each class gives one header
     * object followed by its items. For example, class A with two foods and class B with one give
     * five entries: header A, item, item, header B, item.
     */
    @Override
    public void showSafetyDetail(FoodSafetyDetail detail) {

        List<FoodSafetyDetail.ExtensionBean.QualifiedListBean> qualifiedFoodList = detail.getExtension().get(1).getQualifiedList();
        JSONArray jsonArray = new JSONArray();
        for (int x = 0; x < qualifiedFoodList.size(); x++) {

            FoodSafetyDetail.ExtensionBean.QualifiedListBean qualifiedListBean = qualifiedFoodList.get(x);

            JSONObject jsonObjectHeader = new JSONObject();
            try {
                // A JSONException in either try block only prints its trace and skips that entry,
                // and the loops go on.
                jsonObjectHeader.put("header", qualifiedListBean.getClassName());
                jsonObjectHeader.put("isHeader", true);
                // Putting at index length() appends to the end, which keeps each header ahead of
                // its items.
                jsonArray.put(jsonArray.length(), jsonObjectHeader);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            for (int y = 0; y < qualifiedListBean.getItems().size(); y++) {

                FoodSafetyDetail.ExtensionBean.QualifiedListBean.ItemsBean itemsBean = qualifiedListBean.getItems().get(y);
                JSONObject jsonObject = new JSONObject();
                JSONObject jsonObjectInfo = new JSONObject();
                try {
                    jsonObject.put("isHeader", false);
                    jsonObjectInfo.put("company", itemsBean.getCompany());
                    jsonObjectInfo.put("title", itemsBean.getFoodName());
                    // Each item repeats its class name under "group", the same text as its header
                    // entry.
                    jsonObjectInfo.put("group", qualifiedListBean.getClassName());
                    jsonObjectInfo.put("date", itemsBean.getDate());
                    jsonObjectInfo.put("specifications", itemsBean.getSpecifications());
                    jsonObjectInfo.put("foodName", itemsBean.getFoodName());
                    jsonObject.put("info", jsonObjectInfo);
                    jsonArray.put(jsonArray.length(), jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

        }

        // The JSON keys match the ElemeGroupedItem fields, and GroupedItemsType keeps the List
        // element type for Gson.
        List<ElemeGroupedItem> dataList = new Gson().fromJson(jsonArray.toString(), new GroupedItemsType().getType());
        linkageRecyclerView.init(dataList, new GroupMenuBinder(), new FoodItemBinder());
        // Smooth scrolling is turned off for the linked panes.
        linkageRecyclerView.setScrollSmoothly(false);
    }
}
