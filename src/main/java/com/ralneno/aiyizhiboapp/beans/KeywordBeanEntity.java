package com.ralneno.aiyizhiboapp.beans;

import java.util.List;

/**
 * A keyword (or music) row as stored in a backup: the JSON of the local table row.
 */
public class KeywordBeanEntity {

    private Long libraryId;
    private Long audioID;
    private List<String> audioIDs;

    public Long getLibraryId() {
        return libraryId;
    }

    public Long getAudioID() {
        return audioID;
    }

    public List<String> getAudioIDs() {
        return audioIDs;
    }
}
