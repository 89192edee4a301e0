/*
 * Lists the unqualified foods of a topic in a vertical RecyclerView. A tap on the safe-food label
 * opens FoodSafetyActivity for the same topic. onCreateView sends the detail request through the
 * presenter that onResult set. The reply comes back through FoodSafetyCallback into
 * showSafetyDetail, which builds the adapter from the first extension entry.
 */
package app.topic.foodsafety;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.sufeeds.component_topic.entity.FoodSafetyDetail;
import com.mitatro.sufeeds.component_topic.module.food.FoodSafetyActivity;

import app.topic.LayoutRes;
import app.ui.resource.ids.ResourceIds;
import app.topic.adapter2.SpacingItemDecoration;
import app.topic.adapter2.UnsafeFoodAdapter;
import app.topic.net.TopicSubscriptionManager;
import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;

import java.util.List;

public class UnqualifiedFoodFragment extends BaseLoadingFragment implements FoodSafetyDetailView {

    public View rootView;
    public UnsafeFoodAdapter adapter;
    public RecyclerView recyclerView;
    public FoodSafetyView presenter;

    /**
     * This is set by the String constructor and read again from the arguments in onCreate before
     * onCreateView uses it.
     */
    public String topicId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(LayoutRes.frag_food_unsafety, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(ResourceIds.food_recyclerview);

        TextView tvSafeFood = (TextView) rootView.findViewById(ResourceIds.safe_food);
        tvSafeFood.setOnClickListener(v -> {
            Intent intent = new Intent(UnqualifiedFoodFragment.this.getActivity(), FoodSafetyActivity.class);
            // The topic id goes under the same "topic_id" key that this fragment uses for its own
            // arguments.
            intent.putExtra("topic_id",topicId);
            startActivity(intent);
        });


        // This needs onResult to have set a FoodSafetyPresenter first, or it throws.
        FoodSafetyPresenter foodSafetyPresenter = (FoodSafetyPresenter) this.presenter;
        foodSafetyPresenter.view.showLoading();
        TopicSubscriptionManager.INSTANCE.loadFoodSafetyDetail(topicId, new FoodSafetyCallback(foodSafetyPresenter));

        return rootView;

    }



    /**
     * Recreation uses this constructor and depends on saved arguments, because requireArguments
     * throws without them.
     */
    public UnqualifiedFoodFragment() {
    }

    public UnqualifiedFoodFragment(String topicId) {
        this.topicId = topicId;
        // Kept in the arguments, so a fragment the system recreates reads it again in onCreate.
        Bundle bundle = new Bundle();
        bundle.putString("topic_id", topicId);
        setArguments(bundle);
    }

    @Override
    public void onResult(LoadingTarget presenter) {
        this.presenter = (FoodSafetyView) presenter;

    }

    @Override
    public void showSafetyDetail(FoodSafetyDetail detail) {
        // The extension list must not be empty, or get(0) throws IndexOutOfBoundsException.
        List<FoodSafetyDetail.ExtensionBean.UnqualifiedListBean> unsafeFoodList= detail.getExtension().get(0).getUnqualifiedList();
        adapter = new UnsafeFoodAdapter(unsafeFoodList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));//竖向，一竖行
        recyclerView.addItemDecoration(new SpacingItemDecoration(25));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This restores the topic id from the arguments that the String constructor saved.
        topicId = requireArguments().getString("topic_id");
    }
}
