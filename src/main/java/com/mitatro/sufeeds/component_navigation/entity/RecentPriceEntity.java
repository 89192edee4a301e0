/*
 * Data holder for recent price data: a day label as text, a list of category names and a list of
 * entries.
 */
package com.mitatro.sufeeds.component_navigation.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RecentPriceEntity {

    public String today;
    public List<String> vegeClass;
    /**
     * The entries are typed only as Object, so code that reads them must check or cast each one.
     */
    public List<Object> vegeList;

    public String getToday() {
        return today;
    }

    public List<String> getVegeClass() {
        return vegeClass;
    }

    public List<Object> getVegeList() {
        return vegeList;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public void setVegeClass(List<String> vegeClass) {
        this.vegeClass = vegeClass;
    }

    public void setVegeList(List<Object> vegeList) {
        this.vegeList = vegeList;
    }
}
