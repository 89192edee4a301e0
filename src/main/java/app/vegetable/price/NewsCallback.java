/*
 * Fills the news card when the repository delivers a news item; on failure it shows the error text
 * as a toast.
 */
package app.vegetable.price;

import com.mitatro.sufeeds.component_navigation.entity.NewsEntity;

import e.x.a.api.ResultListener;

public class NewsCallback implements ResultListener {
    public final VegetablePresenterImpl presenter;
    public NewsCallback(VegetablePresenterImpl presenter) { this.presenter = presenter;}
    @Override public void onFailure(String msg) {
        presenter.view.showToast(msg);
    }

    @Override public void onSuccess(Object data) {
        // Both casts assume the data is a NewsEntity and the view is the VegetableFragment whose
        // views onCreateView already looked up.
        NewsEntity news = (NewsEntity)data;
        VegetableFragment frag = (VegetableFragment)presenter.view;
        frag.newsTitle.setText(news.getTitle());
        frag.newsSource.setText(news.getSource());
        frag.goDetail.setOnClickListener(view -> frag.onNewsClick(news, view));
    }
}
