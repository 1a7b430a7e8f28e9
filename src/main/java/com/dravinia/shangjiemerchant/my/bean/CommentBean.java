/*
 * Holds one comment's id, author nickname, text, creation time and reply, read through getters
 * only.
 */
package com.dravinia.shangjiemerchant.my.bean;

/**
 * One customer comment from Seller/Seller/getComment; id is the cid a reply is sent with and
 * reply is the seller's answer, empty until given.
 */
public class CommentBean {

    private String id;
    private String nickname;
    private String content;
    private String create_time;
    /**
     * Null when the reply leaves the key out. The adapter's TextUtils.isEmpty check treats null
     * and empty the same.
     */
    private String reply;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getReply() {
        return reply;
    }
}
