package com.jalvazo.coal.Model;

import java.io.Serializable;

/** One express entry of the express list. */
public class Express implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
