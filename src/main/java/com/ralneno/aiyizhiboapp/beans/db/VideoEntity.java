package com.ralneno.aiyizhiboapp.beans.db;

import com.ralneno.aiyizhiboapp.greendao.AudioEntityDao;
import com.ralneno.aiyizhiboapp.greendao.DaoSession;
import com.ralneno.aiyizhiboapp.greendao.VideoEntityDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class VideoEntity {
    @Id
    private Long id;
    @NotNull
    private Long libraryId;
    @NotNull
    private String name;
    @NotNull
    private String keywords;

    private Long BackupId;

    private String remark;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private Boolean isDelete;
    private Boolean waitSynchronization;
    private Integer sort;
    private Long audioID;
    public boolean isPlaying;

    @ToOne(joinProperty = "audioID")
    AudioEntity audio;
    @Transient
    private AudioEntity videoAudio;


    @Generated(hash = 1903321712)
    public VideoEntity(Long id, Long libraryId, String name, String keywords,
            Long audioID, String remark, String createUser, String createTime,
            String updateUser, String updateTime, Boolean isDelete,
            Boolean waitSynchronization, Integer sort) {
        this.id = id;
        this.libraryId = libraryId;
        this.name = name;
        this.keywords = keywords;
        this.audioID= audioID;
        this.remark = remark;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
        this.waitSynchronization = waitSynchronization;
        this.sort = sort;
    }

    @Generated(hash = 197442126)
    public VideoEntity() {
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

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public Integer getSort() {
        return this.sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Long getAudioID() {
        return this.audioID;
    }

    public void setAudioID(Long audioID) {
        this.audioID = audioID;
    }


    public Long getBackupId() {
        return this.BackupId;
    }


    public void setBackupId(Long BackupId) {
        this.BackupId = BackupId;
    }

    public AudioEntity getVideoAudio() {
        return this.videoAudio;
    }

    public void setVideoAudio(AudioEntity videoAudio) {
        this.videoAudio = videoAudio;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 113335812)
    public AudioEntity getAudio() {
        Long __key = this.audioID;
        if (audio__resolvedKey == null || !audio__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            AudioEntityDao targetDao = daoSession.getAudioEntityDao();
            AudioEntity audioNew = targetDao.load(__key);
            synchronized (this) {
                audio = audioNew;
                audio__resolvedKey = __key;
            }
        }
        return audio;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 754395078)
    public void setAudio(AudioEntity audio) {
        synchronized (this) {
            this.audio = audio;
            audioID = audio == null ? null : audio.getId();
            audio__resolvedKey = audioID;
        }
    }

    /** Key for which audio was last loaded. */
    @Keep
    @Generated(hash = 128553479)
        private transient Long audio__resolvedKey;

    /** Used for active entity operations. */
    @Generated(hash = 1331655155)
    private transient VideoEntityDao myDao;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 631496045)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getVideoEntityDao() : null;
    }

}
