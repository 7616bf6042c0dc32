package com.jalvazo.coal.Model;

/** The user's latest feedback and the reply to it, with their times. */
public class Feedback {
    private String nickname;
    private String create;
    private String content;
    private String replytime;
    private String reply;

    public String getNickname() {
        return nickname;
    }

    public String getCreate() {
        return create;
    }

    public String getContent() {
        return content;
    }

    public String getReplytime() {
        return replytime;
    }

    public String getReply() {
        return reply;
    }
}
