// Small stand-in for the LinkageRecyclerView library (com.kunminx.linkage), written for this project (the real one is not served here).
package com.kunminx.linkage.bean;

/** One row of the right-hand list: a group header, or an item of the group named in its info. */
public class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> {
    public boolean isHeader;
    public String header;
    public T info;

    public static class ItemInfo {
        public String title;
        public String group;

        public String getTitle() {
            return title;
        }

        public String getGroup() {
            return group;
        }
    }
}
