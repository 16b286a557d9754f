/*
 * Pairs a VideoStatues value with a list of address strings. Both start null, and the getters
 * return the stored references without copies or null checks.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.ralneno.aiyizhiboapp.vcamxc.data.models.VideoStatues;

import java.util.ArrayList;

public class VirtualSettingInfoEntity {


    private VideoStatues videoStatues;

    private ArrayList<String> address;

    public ArrayList<String> getAddress() {
        return address;
    }

    public VideoStatues getVideoStatues() {
        return videoStatues;
    }

    public void setAddress(ArrayList<String> address) {
        this.address = address;
    }

    public void setVideoStatues(VideoStatues videoStatues) {
        this.videoStatues = videoStatues;
    }
}
