/*
 * Shows posted Item entries as item_list rows with their titles. ItemJiajiAdapter and
 * ItemMainAdapter extend it and change nothing.
 */
package com.jalvazo.coal.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvazo.coal.Model.Item;
import com.jalvazo.coal.R;

import java.util.List;

/** One row a posted entry, showing its title. */
public class ItemAdapter extends ArrayAdapter<Item> {

    public ItemAdapter(Context context, List<Item> list) {
        super(context, R.layout.item_list, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds only while item_list's root is a TextView. The base call has already set
        // its text to the Item's toString().
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getTitle());
        return row;
    }
}
