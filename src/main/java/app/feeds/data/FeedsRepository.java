package app.feeds.data;

import android.content.Context;

import com.mitatro.sufeeds.component_navigation.entity.NewsEntity;
import com.mitatro.sufeeds.component_navigation.entity.RecentPriceEntity;
import com.mitatro.sufeeds.component_navigation.entity.RecommendFeedsEntity;

import e.x.a.api.ResultListener;
import app.network.ApiClient;

/**
 * Fetches feeds, recent prices and news from the network.
 */
public class FeedsRepository implements FeedsDataSource {

    public FeedsRepository(final Context context) {
    }

    public void loadFeeds(final String newsId, final int page, final int pageSize,
                          final ResultListener<RecommendFeedsEntity> callback) {
        ApiClient.INSTANCE.retrofit.a(FeedsApi.class)
                .fetchFeeds(newsId, page, pageSize)
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(new FeedsCallback(this, callback));
    }

    public void loadRecentPrices(ResultListener<RecentPriceEntity> callback) {
        ApiClient.INSTANCE.retrofit.a(FeedsApi.class)
                .fetchRecentPrices()
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(new RecentPriceCallback(this, callback));
    }

    public void loadNews(ResultListener<NewsEntity> callback) {
        ApiClient.INSTANCE.retrofit.a(FeedsApi.class)
                .fetchNews("VegetablePrice")
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(new NewsCallback(this, callback));
    }
}
