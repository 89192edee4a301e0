/*
 * Network entry point for feeds, prices and news. Each load method builds a FeedsApi from
 * ApiClient's Retrofit instance, runs the request on the RxJava io scheduler and switches the
 * result to the Android main thread. A typed callback then casts the payload and passes it to the
 * caller's ResultListener. Nothing is cached between calls, so each call sends a fresh request.
 */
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

    /**
     * page and pageSize go unchanged into the page and perPage query values.
     */
    public void loadFeeds(final String topicId, final int page, final int pageSize,
                          final ResultListener<RecommendFeedsEntity> callback) {
        // subscribeOn keeps the network call off the main thread, and observeOn makes the listener
        // run on the main thread so it can touch views. Subscribing starts the request at once.
        ApiClient.INSTANCE.retrofit.create(FeedsApi.class)
                .fetchFeeds(topicId, page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FeedsCallback(this, callback));
    }

    /**
     * Same threading as loadFeeds; RecentPriceCallback casts the payload to RecentPriceEntity
     * before the listener sees it.
     */
    public void loadRecentPrices(ResultListener<RecentPriceEntity> callback) {
        ApiClient.INSTANCE.retrofit.create(FeedsApi.class)
                .fetchRecentPrices()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RecentPriceCallback(this, callback));
    }

    /**
     * Always asks for the VegetablePrice news type; callers cannot pick another.
     */
    public void loadNews(ResultListener<NewsEntity> callback) {
        ApiClient.INSTANCE.retrofit.create(FeedsApi.class)
                .fetchNews("VegetablePrice")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewsCallback(this, callback));
    }
}
