package com.ralneno.aiyizhiboapp.vcamxc.data.models;

/**
 * The virtual camera's switches as saved: video on, volume on, random order, Douyin only.
 */
public class VideoStatues {
    public boolean videoEnabled;
    public boolean volumeEnabled;
    public boolean videoRandom;
    public boolean douyinOnlyOne;
}
