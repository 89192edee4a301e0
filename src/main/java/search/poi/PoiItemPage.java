/*
 * Holds one page of PoiItem results with its page size; create is a static factory that forwards
 * every argument to the constructor unchanged.
 */
package search.poi;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public final class PoiItemPage {
    public int pageSize;
    public ArrayList<PoiItem> poiItems = new ArrayList<>();

    public PoiItemPage(PoiSearchUtil.PoiQuery poiQuery, List firstList, List secondList, int pageSize, int totalCount, ArrayList poiItems) {
        this.pageSize = pageSize;
        // Ceiling division below: totalCount 45 and size 20 give (45 + 19) / 20 = 3; a size of
        // zero throws ArithmeticException.
        int size = this.pageSize;
        // page count is computed but not kept
        int pageCount = ((totalCount + size) - 1) / size;
        // The field takes the caller's list itself, so later changes to that list show through
        // this page.
        this.poiItems = poiItems;
    }

    public static PoiItemPage create(PoiSearchUtil.PoiQuery poiQuery, List firstList, List secondList, int pageSize, int totalCount, ArrayList poiItems) {
        return new PoiItemPage(poiQuery, firstList, secondList, pageSize, totalCount, poiItems);
    }
}
