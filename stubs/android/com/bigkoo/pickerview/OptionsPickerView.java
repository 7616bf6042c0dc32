package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the picker library's OptionsPickerView (the library is not served by a registry):
 * a dialog with three linked wheels (an item, its second-level list, their third-level list) and a
 * confirm button that reports the three selected positions. Only the members the app calls.
 */
public class OptionsPickerView<T extends IPickerViewData> {

    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final TextView[] labels = new TextView[3];
    private final boolean[] cyclic = new boolean[3];
    private List<T> options1Items;
    private List<? extends List<String>> options2Items;
    private List<? extends List<? extends List<String>>> options3Items;
    private OnOptionsSelectListener listener;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public OptionsPickerView(Context context) {
        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            labels[i] = new TextView(context);
            columns.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            columns.addView(labels[i]);
        }
        // Turning a wheel refills the wheels to its right from the start of their new lists.
        wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                fill(1, options2Items.get(newValue), 0);
                fill(2, options3Items.get(newValue).get(0), 0);
            }
        });
        wheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                fill(2, options3Items.get(wheels[0].getValue()).get(newValue), 0);
            }
        });
        Button confirm = new Button(context);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue());
            }
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(columns);
        root.addView(confirm);
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    /**
     * The three lists are index-aligned: options2Items.get(i) belongs to options1Items.get(i), and
     * options3Items.get(i).get(j) to options2Items.get(i).get(j). The wheels are always linked, as
     * every caller asks (linkage true).
     */
    public void setPicker(List<T> options1Items, List<? extends List<String>> options2Items,
                          List<? extends List<? extends List<String>>> options3Items, boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setSelectOptions(0, 0, 0);
    }

    public void setLabels(String label1, String label2, String label3) {
        labels[0].setText(label1);
        labels[1].setText(label2);
        labels[2].setText(label3);
    }

    /** Takes effect as the wheels are next filled, which setSelectOptions does. */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        cyclic[0] = cyclic1;
        cyclic[1] = cyclic2;
        cyclic[2] = cyclic3;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        List<String> names = new ArrayList<>();
        for (T item : options1Items) {
            names.add(item.getPickerViewText());
        }
        fill(0, names, option1);
        fill(1, options2Items.get(option1), option2);
        fill(2, options3Items.get(option1).get(option2), option3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    private void fill(int wheel, List<String> values, int selected) {
        NumberPicker picker = wheels[wheel];
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.size() - 1);
        picker.setDisplayedValues(values.toArray(new String[0]));
        picker.setValue(selected);
        picker.setWrapSelectorWheel(cyclic[wheel]);
    }
}
