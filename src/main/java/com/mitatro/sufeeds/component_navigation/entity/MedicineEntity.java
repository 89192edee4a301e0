/*
 * Data holder for a medicine record with a barcode, a company and a name, each read and written
 * through a getter and setter; @Keep stops code shrinking from removing or renaming it.
 */
package com.mitatro.sufeeds.component_navigation.entity;

import androidx.annotation.Keep;

@Keep
public class MedicineEntity{

    public String barcode;
    public String company;
    public String name;

    public String getBarcode() {
        return barcode;
    }

    public String getCompany() {
        return company;
    }

    public String getName() {
        return name;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setName(String name) {
        this.name = name;
    }
}
