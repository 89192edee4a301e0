package com.mitatro.sufeeds.component_topic.entity;

import com.kunminx.linkage.bean.BaseGroupedItem;

/**
 * A row of the qualified foods: a class header, or a food of that class.
 */
public class ElemeGroupedItem extends BaseGroupedItem<ElemeGroupedItem.ItemInfo> {

    /**
     * A food's fields; getSpecification returns the specifications field.
     */
    public static class ItemInfo extends BaseGroupedItem.ItemInfo {
        public String foodName;
        public String company;
        public String date;
        public String specifications;

        public String getFoodName() {
            return foodName;
        }

        public String getCompany() {
            return company;
        }

        public String getDate() {
            return date;
        }

        public String getSpecification() {
            return specifications;
        }
    }
}
