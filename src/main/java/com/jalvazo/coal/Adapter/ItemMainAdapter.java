package com.jalvazo.coal.Adapter;

import android.content.Context;

import com.jalvazo.coal.Model.Item;

import java.util.List;

/** The home screen's province columns: the rows of ItemAdapter. */
public class ItemMainAdapter extends ItemAdapter {

    public ItemMainAdapter(Context context, List<Item> list) {
        super(context, list);
    }
}
