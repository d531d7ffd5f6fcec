/*
 * Serializable record of one comment: author id, text, an ava string, creation time and nick, all
 * strings with plain accessors.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

public class CommentBean implements Serializable {

    /**
     * Fixed so serialized instances stay readable after compatible changes.
     */
    private static final long serialVersionUID = -3072193399925389504L;

    private String member_id;
    private String talk_content;
    private String ava;
    /**
     * Stored as the given text; ordering or formatting by time needs parsing by the caller.
     */
    private String created_at;
    private String nick;

    public String getAva() {
        return ava;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getNick() {
        return nick;
    }

    public String getTalk_content() {
        return talk_content;
    }

    public void setAva(String ava) {
        this.ava = ava;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setTalk_content(String talk_content) {
        this.talk_content = talk_content;
    }
}
