package com.ralneno.aiyizhiboapp.beans;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;

import java.util.List;

/**
 * One keyword of a keyword library in use for a live session, with its entity, library and audios.
 */
public class KeywordSessionEntity {

    public String keyword;
    public KeywordEntity keywordEntity;
    public LibraryEntity library;
    public List<AudioEntity> audios;

    public KeywordSessionEntity(String keyword, KeywordEntity keywordEntity, LibraryEntity library, List<AudioEntity> audios) {
        this.keyword = keyword;
        this.keywordEntity = keywordEntity;
        this.library = library;
        this.audios = audios;
    }
}
