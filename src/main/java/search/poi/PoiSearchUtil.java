/*
 * PoiQuery carries the search parameters (keyword, category, city, building, location, paging,
 * language and two flags), defaulting to page 1, 20 per page and language "zh-CN". clone builds a
 * normalized copy, while equals and hashCode both use the same nine fields, leaving out location
 * and requireSubPois. sameAs gives a looser match that skips pageNum and indoorMap but checks
 * requireSubPois, and equalsNullable supplies the null-tolerant string comparison it uses.
 */
package search.poi;

import base.util.ErrorLogger;

import com.amap.api.services.core.LatLonPoint;

public class PoiSearchUtil {

    public static class PoiQuery implements Cloneable {
        public String building;
        public String category;
        public String city;
        public String keyword;
        public LatLonPoint location;
        public boolean indoorMap = false;
        public int pageNum = 1;
        public int pageSize = 20;
        public String language = "zh-CN";
        public boolean distanceSort = false;
        public boolean requireSubPois = true;

        public PoiQuery(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        /**
         * Returns a fresh PoiQuery built field by field, not the object super.clone() produces,
         * normalizing paging and language along the way.
         */
        @Override
        public PoiQuery clone() {
            try {
                super.clone();
            } catch (CloneNotSupportedException e) {
                ErrorLogger.logException(e, "PoiSearch", "queryclone");
            }
            // The constructor sets keyword, category and city; the other fields are set one by one
            // below so each can be normalized.
            PoiQuery copy = new PoiQuery(this.keyword, this.category, this.city);
            int pageNum = this.pageNum;
            // Page numbers below 1 become 1, so 0 or -3 yields page 1.
            if (pageNum < 1) {
                pageNum = 1;
            }
            copy.pageNum = pageNum;
            int pageSize = this.pageSize;
            // Sizes outside 1..30 are clamped: 0 or -5 becomes the default 20, 50 becomes 30, and
            // 25 stays 25.
            if (pageSize <= 0) {
                pageSize = 20;
                copy.pageSize = pageSize;
            } else if (pageSize > 30) {
                copy.pageSize = 30;
            } else {
                copy.pageSize = pageSize;
            }
            // Only "en" is kept; any other value, including null or "fr", becomes "zh-CN". Calling
            // equals on the literal means a null language does not throw.
            if ("en".equals(this.language)) {
                copy.language = "en";
            } else {
                copy.language = "zh-CN";
            }
            copy.distanceSort = this.distanceSort;
            copy.indoorMap = this.indoorMap;
            copy.building = this.building;
            // location is assigned by reference, so the copy and the original share one
            // LatLonPoint object.
            copy.location = this.location;
            copy.requireSubPois = this.requireSubPois;
            return copy;
        }

        /**
         * Requires the exact PoiQuery class, so a subclass instance never equals a PoiQuery; each
         * string field is compared null-safely.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || PoiQuery.class != obj.getClass()) {
                return false;
            }
            PoiQuery poiQuery = (PoiQuery) obj;
            String category = this.category;
            if (category == null) {
                if (poiQuery.category != null) {
                    return false;
                }
            } else if (!category.equals(poiQuery.category)) {
                return false;
            }
            String city = this.city;
            if (city == null) {
                if (poiQuery.city != null) {
                    return false;
                }
            } else if (!city.equals(poiQuery.city)) {
                return false;
            }
            String language = this.language;
            if (language == null) {
                if (poiQuery.language != null) {
                    return false;
                }
            } else if (!language.equals(poiQuery.language)) {
                return false;
            }
            if (this.pageNum != poiQuery.pageNum || this.pageSize != poiQuery.pageSize) {
                return false;
            }
            String keyword = this.keyword;
            if (keyword == null) {
                if (poiQuery.keyword != null) {
                    return false;
                }
            } else if (!keyword.equals(poiQuery.keyword)) {
                return false;
            }
            String building = this.building;
            if (building == null) {
                if (poiQuery.building != null) {
                    return false;
                }
            } else if (!building.equals(poiQuery.building)) {
                return false;
            }
            return this.distanceSort == poiQuery.distanceSort && this.indoorMap == poiQuery.indoorMap;
        }

        /**
         * Treats null, "00" and "00|" as no category and returns an empty string; any other value,
         * such as "05", is returned unchanged.
         */
        public String getCategory() {
            String category = this.category;
            return (category == null || category.equals("00") || this.category.equals("00|")) ? "" : this.category;
        }

        /**
         * Hashes the same fields that equals compares, using the multiply-by-31 scheme, so equal
         * queries get equal hashes. Booleans add 1231 for true and 1237 for false, as
         * Boolean.hashCode does. Reordering the fields would change every hash value.
         */
        @Override
        public int hashCode() {
            String category = this.category;
            int hash = ((category == null ? 0 : category.hashCode()) + 31) * 31;
            String city = this.city;
            int hashWithSort = (((hash + (city == null ? 0 : city.hashCode())) * 31) + (this.distanceSort ? 1231 : 1237)) * 31;
            int hashWithIndoor = hashWithSort + (!this.indoorMap ? 1237 : 1231);
            int shifted = hashWithIndoor * 31;
            String language = this.language;
            int hashWithKeyword = (((((((shifted + (language == null ? 0 : language.hashCode())) * 31) + this.pageNum) * 31) + this.pageSize) * 31) + (this.keyword == null ? 0 : this.keyword.hashCode())) * 31;
            String building = this.building;
            return hashWithKeyword + (building != null ? building.hashCode() : 0);
        }

        /**
         * A looser match than equals that ignores pageNum, indoorMap and location but requires
         * requireSubPois to agree. Two queries that differ only in pageNum, such as page 1 and
         * page 2 of the same keyword, are sameAs but not equal.
         */
        public boolean sameAs(PoiQuery poiQuery) {
            if (poiQuery == null) {
                return false;
            }
            if (poiQuery == this) {
                return true;
            }
            return PoiSearchUtil.equalsNullable(poiQuery.keyword, this.keyword) && PoiSearchUtil.equalsNullable(poiQuery.category, this.category) && PoiSearchUtil.equalsNullable(poiQuery.language, this.language) && PoiSearchUtil.equalsNullable(poiQuery.city, this.city) && poiQuery.distanceSort == this.distanceSort && PoiSearchUtil.equalsNullable(poiQuery.building, this.building) && poiQuery.pageSize == this.pageSize && poiQuery.requireSubPois == this.requireSubPois;
        }
    }

    public interface PoiSearchCallback {
    }

    /**
     * Two nulls match, a single null never matches, and otherwise String.equals decides.
     */
    public static boolean equalsNullable(String first, String second) {
        if (first == null && second == null) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        return first.equals(second);
    }
}
