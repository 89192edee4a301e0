package search.remote;

import g.a.e_2;

import l.b.f_2;
import l.b.s;

import e.x.a.api.ApiResult;
import app.model.SearchResult;

public interface SearchApi {

    /**
     * Both keywords and type go out as query parameters on the "search" path.
     */
    @f_2("search")
    e_2<ApiResult<SearchResult>> searchPoi(@s("keywords") String keywords, @s("type") String type);
}
