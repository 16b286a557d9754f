/*
 * Report body that code fills through setters for serialising: comments holds one comment, its
 * reply and an int type code; audios takes any object; lives holds the power and entry counters,
 * written under power_count and enter_count.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * What a running live session reports to the server.
 */
public class LiveRoomUpdateEntity {

    private CommentContent comments;
    /**
     * Typed as Object, so Gson writes whatever structure the runtime value has.
     */
    private Object audios;
    private LivesContent lives;

    public void setComments(CommentContent comments) {
        this.comments = comments;
    }

    public void setAudios(Object audios) {
        this.audios = audios;
    }

    public void setLives(LivesContent lives) {
        this.lives = lives;
    }

    public static class CommentContent {

        private int types;
        private String comment;
        private String reply;

        public void setTypes(int types) {
            this.types = types;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }
    }

    /**
     * The only part with getters as well as setters, so its counts can be read back, for example
     * to add to one, before the next report.
     */
    public static class LivesContent {

        @SerializedName("power_count")
        private int powerCount;
        @SerializedName("enter_count")
        private int enterCount;

        public int getPowerCount() {
            return powerCount;
        }

        public void setPowerCount(int powerCount) {
            this.powerCount = powerCount;
        }

        public int getEnterCount() {
            return enterCount;
        }

        public void setEnterCount(int enterCount) {
            this.enterCount = enterCount;
        }
    }
}
