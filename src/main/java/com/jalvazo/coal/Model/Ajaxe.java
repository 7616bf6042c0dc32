package com.jalvazo.coal.Model;

/**
 * A server answer: status above 0 is success, -5 asks the user to become a member; msg is the
 * text, or the value (a phone number, a file name) that a successful call returns.
 */
public class Ajaxe {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
