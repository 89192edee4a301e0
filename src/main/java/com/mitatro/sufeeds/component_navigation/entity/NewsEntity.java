/*
 * A headline record holding a title, a source and a page url; @Keep keeps the class through code
 * shrinking.
 */
package com.mitatro.sufeeds.component_navigation.entity;

import androidx.annotation.Keep;

/**
 * A headline (getHeadlineNews): its title, source and page.
 */
@Keep
public class NewsEntity {
    public String title;
    public String source;
    public String url;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }
}
