package com.bigkoo.pickerview.model;

/**
 * Stand-in for the picker library's item type (the library is not served by a registry): the text
 * that the first column of OptionsPickerView shows for an item.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
