// Small stand-in for the BaseRecyclerViewAdapterHelper 2.9 library, written for this project (the real one is not served here).
package com.chad.library.adapter.base.entity;

/** A list row that is either a section header (with its title) or an item wrapping t. */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
