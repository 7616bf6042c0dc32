package com.jalvazo.coal.util;

/**
 * The server's base address, "http://host:port"; requests go to ip + "/Api/...". Not final, so it
 * can be pointed at another server.
 */
public class Url {
    public static String ip = "http://127.0.0.1:8080";
}
