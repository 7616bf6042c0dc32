package com.jalvazo.coal.Model;

import java.io.Serializable;

/** One buy entry of the buy list. */
public class Buy implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
