package app.feed;

import e.x.a.api.ApiResult;

import com.mitatro.component_map.entity.EventEntity;

import g.a.e_2;

import i.RequestBody;

import java.util.List;

import l.b.n;

public interface FeedApi {
    /**
     * Posted with the body as the raw JSON request payload.
     */
    @n("getFeedMapDetail")
    e_2<ApiResult<List<EventEntity>>> getFeedMapDetail(@l.b.a_2 RequestBody requestBody);
}
