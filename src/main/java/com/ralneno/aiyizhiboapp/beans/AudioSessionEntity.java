package com.ralneno.aiyizhiboapp.beans;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;

/**
 * An audio picked for the running live session, with the library it came from.
 */
public class AudioSessionEntity {

    public AudioEntity audio;
    public LibraryEntity library;

    public AudioSessionEntity(AudioEntity audio, LibraryEntity library) {
        this.audio = audio;
        this.library = library;
    }
}
