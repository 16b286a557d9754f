/*
 * Holds one entry of a public music list, read from JSON through the @SerializedName keys below,
 * plus a local playing flag. Only the play count, the download count and playing have setters, so
 * those are the values that can change after parsing. playing has no annotated key and starts
 * false on each parsed item until setPlaying marks the item the player is on.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class PublicMusicListEntity {

    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "audio_url")
    private String audioUrl;
    @SerializedName(value = "pic_url")
    private String picUrl;
    @SerializedName(value = "abstract")
    private String abstractX;
    @SerializedName(value = "play_count")
    private int playCount;
    @SerializedName(value = "download_count")
    private int downloadCount;
    @SerializedName(value = "is_rec")
    private boolean isRec;

    /**
     * Local state: the item the player is on.
     */
    private boolean playing;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    /**
     * Named isIsRec because the field itself is isRec and the getter adds its own is prefix.
     */
    public boolean isIsRec() {
        return isRec;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
