/*
 * Adapts a list of Express entries to item_list rows that display each title.
 */
package com.jalvazo.coal.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvazo.coal.Model.Express;
import com.jalvazo.coal.R;

import java.util.List;

/** One row an express entry, showing its title. */
public class ExpressAdapter extends ArrayAdapter<Express> {

    public ExpressAdapter(Context context, List<Express> list) {
        super(context, R.layout.item_list, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates or recycles the row and needs the whole item_list layout to be a
        // TextView. The text it sets from toString() is replaced on the next line.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getTitle());
        return row;
    }
}
