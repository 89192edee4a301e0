// Plain stand-in for AMap's place search SDK (com.amap.api.services, a server here out of reach), written for this project:
// it filters a small list of Suzhou places by the keyword and city and answers the listener on the main thread, as the SDK does.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    /** The SDK's code for a search that succeeded. */
    public static final int SUCCESS = 1000;

    private static final PoiItem[] PLACES = {
            new PoiItem("苏州站", "苏州", new LatLonPoint(31.3303, 120.6107)),
            new PoiItem("苏州北站", "苏州", new LatLonPoint(31.4208, 120.6418)),
            new PoiItem("观前街", "苏州", new LatLonPoint(31.3120, 120.6246)),
            new PoiItem("金鸡湖", "苏州", new LatLonPoint(31.3090, 120.6770)),
            new PoiItem("苏州中心", "苏州", new LatLonPoint(31.3175, 120.6723)),
            new PoiItem("拙政园", "苏州", new LatLonPoint(31.3236, 120.6256)),
            new PoiItem("虎丘", "苏州", new LatLonPoint(31.3370, 120.5780)),
            new PoiItem("上海虹桥站", "上海", new LatLonPoint(31.1946, 121.3206)),
    };

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);

        void onPoiItemSearched(PoiItem item, int errorCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * The type argument is ignored in this stub, unlike the SDK, which uses it to narrow
         * results to the place category it names.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem place : PLACES) {
            // Matching here is a plain substring test on the title and an exact test on the city
            // over the eight fixed places, unlike the SDK, whose server searches its full place
            // database.
            if (place.getTitle().contains(query.keyword) && place.getCityName().equals(query.city)) {
                found.add(place);
            }
        }
        int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize))));
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, SUCCESS));
    }
}
