package app.feeds.data;

import com.mitatro.sufeeds.component_navigation.entity.NewsEntity;
import com.mitatro.sufeeds.component_navigation.entity.RecentPriceEntity;
import com.mitatro.sufeeds.component_navigation.entity.RecommendFeedsEntity;

import e.x.a.api.ApiResult;
import l.b.s;

public interface FeedsApi {

    @l.b.f_2("getTodayVegePrice")
    g.a.e_2<ApiResult<RecentPriceEntity>> fetchRecentPrices();


    @l.b.f_2("getHeadlineNews")
    g.a.e_2<ApiResult<NewsEntity>> fetchNews(@s("newsType") String type);

    @l.b.f_2("getHistoryMsg")
    g.a.e_2<ApiResult<RecommendFeedsEntity>> fetchFeeds(@s("topicId") String topicId,
                                                       @s("page") int page,
                                                       @s("perPage") int perPage);



}
