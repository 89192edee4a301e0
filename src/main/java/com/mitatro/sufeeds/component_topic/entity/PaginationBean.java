package com.mitatro.sufeeds.component_topic.entity;

/**
 * The number of pages of a paged list.
 */
public class PaginationBean {
    /**
     * 0 when the key is missing, since Gson leaves an int at its default.
     */
    public int pages;

    public int getPages() {
        return pages;
    }
}
