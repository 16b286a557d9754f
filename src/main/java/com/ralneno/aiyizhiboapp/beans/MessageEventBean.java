/*
 * Carrier for EventBus events: every constructor takes the int type, and each overload sets a
 * different subset of content, ext, ext2, status, level, remote and obj, leaving the rest at null,
 * 0 or false. There are no setters, so an event cannot change after it is built, and a receiver
 * must know from the type which getters carry data.
 */
package com.ralneno.aiyizhiboapp.beans;

/**
 * Event posted on the EventBus: type is the event code, the other values depend on it.
 */
public class MessageEventBean {

    private int type;
    private String content;
    private String ext;
    private String ext2;
    private int status;
    private long level;
    private boolean remote;
    private Object obj;

    public MessageEventBean(int type) {
        this.type = type;
    }

    public MessageEventBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * For new MessageEventBean(t, x), a String or null x picks the String constructor instead,
     * because Java chooses the most specific applicable type; only other objects land here.
     */
    public MessageEventBean(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public MessageEventBean(int type, String content, String ext) {
        this.type = type;
        this.content = content;
        this.ext = ext;
    }

    /**
     * new MessageEventBean(t, "a", "b", 5L) picks this overload, and so does an int literal 5,
     * which widens to long; a String fourth argument picks the ext2 overload instead.
     */
    public MessageEventBean(int type, String content, String ext, long level) {
        this.type = type;
        this.content = content;
        this.ext = ext;
        this.level = level;
    }

    public MessageEventBean(int type, String content, String ext, String ext2) {
        this.type = type;
        this.content = content;
        this.ext = ext;
        this.ext2 = ext2;
    }

    /** A reply the console played (type 101): what was said, to whom or what, its audio status and the audio. */
    public MessageEventBean(int type, String content, String ext, int status, Object obj) {
        this.type = type;
        this.content = content;
        this.ext = ext;
        this.status = status;
        this.obj = obj;
    }

    public MessageEventBean(int type, String content, int status, boolean remote) {
        this.type = type;
        this.content = content;
        this.status = status;
        this.remote = remote;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getExt() {
        return ext;
    }

    public String getExt2() {
        return ext2;
    }

    public long getLevel() {
        return level;
    }

    public int getStatus() {
        return status;
    }

    public Object getObj() {
        return obj;
    }
}
