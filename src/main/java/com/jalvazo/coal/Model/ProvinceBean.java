package com.jalvazo.coal.Model;

import com.bigkoo.pickerview.model.IPickerViewData;

/** A province in the address picker's first column. */
public class ProvinceBean implements IPickerViewData {
    private String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
