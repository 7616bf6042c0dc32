package com.jalvazo.coal.Adapter;

import android.content.Context;

import com.jalvazo.coal.Model.Item;

import java.util.List;

/** The home screen's two top lists: the rows of ItemAdapter. */
public class ItemJiajiAdapter extends ItemAdapter {

    public ItemJiajiAdapter(Context context, List<Item> list) {
        super(context, list);
    }
}
