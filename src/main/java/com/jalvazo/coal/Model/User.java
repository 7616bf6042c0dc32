package com.jalvazo.coal.Model;

/**
 * The user as the server sends it (never the password). type is 司机 or 货主, stoptime the last
 * day of membership, image1 to image3 the verification images uploaded to the server.
 */
public class User {
    private String id;
    private String username;
    private String nickname;
    private String realname;
    private String type;
    private String auth;
    private String result;
    private String stoptime;
    private String image1;
    private String image2;
    private String image3;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }

    public String getType() {
        return type;
    }

    public String getAuth() {
        return auth;
    }

    public String getResult() {
        return result;
    }

    public String getStoptime() {
        return stoptime;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }
}
