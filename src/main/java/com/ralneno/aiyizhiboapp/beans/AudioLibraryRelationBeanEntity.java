package com.ralneno.aiyizhiboapp.beans;

/**
 * An audio-library link as stored in a backup: the JSON of the local table row.
 */
public class AudioLibraryRelationBeanEntity {

    private Long libraryId;
    private Long audioID;

    public Long getLibraryId() {
        return libraryId;
    }

    public Long getAudioID() {
        return audioID;
    }
}
