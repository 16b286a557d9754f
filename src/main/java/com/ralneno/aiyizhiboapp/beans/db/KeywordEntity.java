/*
 * Stores one keyword rule of a library: a name, its keywords text and the audios bound to it. One
 * audio is joined through audioID by greenDAO's ToOne code, which loads it lazily and caches it
 * against the key it was loaded for. A list of audios is kept as string ids in audioIDs and
 * reloaded by getAudios on each call. Both loads need the DaoSession that greenDAO injects through
 * __setDaoSession when the entity is read or inserted. quickLiveAudios and BackupId are @Transient
 * and live only in memory.
 */
package com.ralneno.aiyizhiboapp.beans.db;

import com.ralneno.aiyizhiboapp.greendao.AudioEntityDao;
import com.ralneno.aiyizhiboapp.greendao.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class KeywordEntity {
    @Id(autoincrement = true)
    private Long id;
    private Long libraryId;
    private String name;
    private String keywords;
    private Long audioID;
    /**
     * audioIDs is written as one String column through StringConverter. The initial empty list
     * only applies to the no-argument constructor; the full constructor can set null, which
     * getAudios treats as no ids.
     */
    @Convert(converter = StringConverter.class, columnType = String.class)
    private List<String> audioIDs = new ArrayList<>();
    /**
     * audios also has its own column through AudioConverter, so the list held at save time is
     * stored. On an attached entity, getAudios overwrites it with fresh loads.
     */
    @Convert(converter = AudioConverter.class, columnType = String.class)
    private List<AudioEntity> audios;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private Boolean isDelete;
    private Boolean waitSynchronization;

    /** Audios being edited on the quick-start-live screens; not stored. */
    @Transient
    private List<AudioEntity> quickLiveAudios;
    @Transient
    private Long BackupId;

    @ToOne(joinProperty = "audioID")
    private AudioEntity audio;
    /**
     * The key the cached audio was loaded for; null means nothing is cached.
     */
    private transient Long audio__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public KeywordEntity(Long id, Long libraryId, String name, String keywords, Long audioID, List<String> audioIDs, List<AudioEntity> audios, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete, Boolean waitSynchronization) {
        this.id = id;
        this.libraryId = libraryId;
        this.name = name;
        this.keywords = keywords;
        this.audioID = audioID;
        this.audioIDs = audioIDs;
        this.audios = audios;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
        this.waitSynchronization = waitSynchronization;
    }

    public KeywordEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLibraryId() {
        return this.libraryId;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeywords() {
        return this.keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public Long getAudioID() {
        return this.audioID;
    }

    public void setAudioID(Long audioID) {
        this.audioID = audioID;
    }

    public List<String> getAudioIDs() {
        return this.audioIDs;
    }

    public void setAudioIDs(List<String> audioIDs) {
        this.audioIDs = audioIDs;
    }

    public void setAudios(List<AudioEntity> audios) {
        this.audios = audios;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Boolean getIsDelete() {
        return this.isDelete;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    public Boolean getWaitSynchronization() {
        return this.waitSynchronization;
    }

    public void setWaitSynchronization(Boolean waitSynchronization) {
        this.waitSynchronization = waitSynchronization;
    }

    public List<AudioEntity> getQuickLiveAudios() {
        return this.quickLiveAudios;
    }

    public void setQuickLiveAudios(List<AudioEntity> quickLiveAudios) {
        this.quickLiveAudios = quickLiveAudios;
    }

    public Long getBackupId() {
        return this.BackupId;
    }

    public void setBackupId(Long BackupId) {
        this.BackupId = BackupId;
    }

    /** To-one relationship, resolved on first access. */
    public AudioEntity getAudio() {
        Long __key = this.audioID;
        // Reloads only when audioID differs from the cached key. Example: the cache is for 5 and
        // setAudioID(7) is called; 7 does not equal 5, so load(7) runs and the cache moves to 7.
        // While audioID is null the cached key stays null, so each call asks the DAO again.
        if (audio__resolvedKey == null || !audio__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // An entity that was never read or inserted, such as one built from backup JSON,
                // has no session, so getAudio throws here while getAudios falls back to its held
                // list.
                throw new DaoException("Entity is detached from DAO context");
            }
            AudioEntityDao targetDao = daoSession.getAudioEntityDao();
            AudioEntity audioNew = targetDao.load(__key);
            // The load runs outside the lock; only the two assignments are locked, so audio and
            // its key change together.
            synchronized (this) {
                audio = audioNew;
                audio__resolvedKey = __key;
            }
        }
        return audio;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setAudio(AudioEntity audio) {
        synchronized (this) {
            this.audio = audio;
            // audioID follows the given audio and the cache key is set to match, so the next
            // getAudio returns this object without a load.
            audioID = audio == null ? null : audio.getId();
            audio__resolvedKey = audioID;
        }
    }

    /**
     * The audios bound through audioIDs, loaded by id on every call and kept in the same order, so
     * one position indexes both lists. An id with no stored audio gives null at its position.
     * A detached entity (new, or read from a backup) returns the list it holds.
     */
    public List<AudioEntity> getAudios() {
        final DaoSession daoSession = this.daoSession;
        if (daoSession == null) {
            return audios;
        }
        List<AudioEntity> audiosNew = new ArrayList<>();
        if (audioIDs != null) {
            AudioEntityDao targetDao = daoSession.getAudioEntityDao();
            for (String audioId : audioIDs) {
                // Each id goes through Long.valueOf, so a blank or non-numeric entry throws
                // NumberFormatException and aborts the whole call. Example: ["3", "x"] loads 3,
                // then fails on "x".
                audiosNew.add(targetDao.load(Long.valueOf(audioId)));
            }
        }
        audios = audiosNew;
        return audios;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
