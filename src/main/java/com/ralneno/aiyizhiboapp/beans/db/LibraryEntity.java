package com.ralneno.aiyizhiboapp.beans.db;

import com.google.gson.annotations.Expose;
import com.ralneno.aiyizhiboapp.greendao.AudioEntityDao;
import com.ralneno.aiyizhiboapp.greendao.DaoSession;
import com.ralneno.aiyizhiboapp.greendao.KeywordEntityDao;
import com.ralneno.aiyizhiboapp.greendao.LibraryEntityDao;
import com.ralneno.aiyizhiboapp.greendao.MusicEntityDao;
import com.ralneno.aiyizhiboapp.greendao.StickerEntityDao;
import com.ralneno.aiyizhiboapp.greendao.TextControlDefaultReplyEntityDao;
import com.ralneno.aiyizhiboapp.greendao.TextControlEventEntityDao;
import com.ralneno.aiyizhiboapp.greendao.TextControlGoodsEntityDao;
import com.ralneno.aiyizhiboapp.greendao.TextControlReplyEntityDao;
import com.ralneno.aiyizhiboapp.greendao.VideoEntityDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * greenDAO entity for one library. It holds nine to-many lists loaded lazily by this entity's id.
 * It also offers delete/refresh/update, which need a session attached through __setDaoSession
 * first.
 */
public class LibraryEntity {

    private Long id;

    private String name;

    /**
     * Stored on its own. Nothing here keeps it in step with the size of the loaded lists.
     */
    private int itemCount;

    private int type;

    private int knowId;

    private String remark;

    private String createUser;

    private String createTime;
    @Expose
    private String updateUser;

    private String updateTime;

    private Boolean isDelete;

    private Boolean waitSynchronization;

    /**
     * Public field outside the constructor. It starts false on every new or loaded instance.
     */
    public boolean isChecked;

    /**
     * Null means "not loaded yet", not "empty". Each getter queries on first access and caches the
     * result here.
     */
    List<AudioEntity> audioEntities;

    List<VideoEntity> videoEntities;

    List<MusicEntity> musicEntities;

    List<StickerEntity> stickerEntities;

    List<KeywordEntity> keywordEntities;

    List<TextControlReplyEntity> replyEntities;

    List<TextControlEventEntity> eventEntities;

    List<TextControlDefaultReplyEntity>  defaultReplyEntities;

    List<TextControlGoodsEntity>  goodsEntities;

    /**
     * BackupId is absent from the constructor and stays null until setBackupId is called.
     */
    private Long BackupId;

    /**
     * Builds a detached entity. Relation getters and delete/refresh/update throw DaoException
     * until __setDaoSession is called.
     */
    public LibraryEntity(Long id, String name, int itemCount, int type, int knowId, String remark, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete, Boolean waitSynchronization) {
        this.id = id;
        this.name = name;
        this.itemCount = itemCount;
        this.type = type;
        this.knowId = knowId;
        this.remark = remark;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
        this.waitSynchronization = waitSynchronization;
    }

    public LibraryEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getKnowId() {
        return knowId;
    }

    public void setKnowId(int knowId) {
        this.knowId = knowId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Boolean getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    public Boolean getWaitSynchronization() {
        return waitSynchronization;
    }

    public void setWaitSynchronization(Boolean waitSynchronization) {
        this.waitSynchronization = waitSynchronization;
    }

    public Long getBackupId() {
        return BackupId;
    }

    public void setBackupId(Long backupId) {
        BackupId = backupId;
    }

    /**
     * Used for active entity operations.
     */
    private transient LibraryEntityDao myDao;

    private transient DaoSession daoSession;

    /** Used to resolve relations */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity. The active methods then throw, and relation getters
        // throw only for lists not already cached.
        myDao = daoSession != null ? daoSession.getLibraryEntityDao() : null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<AudioEntity> getAudioEntities() {
        if (audioEntities == null) {
            // The field is copied to a local so a concurrent __setDaoSession(null) between the
            // check and the use cannot cause a NullPointerException.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            AudioEntityDao targetDao = daoSession.getAudioEntityDao();
            // The query runs outside the lock. Two threads may both query, but only the first
            // result is stored, so every caller gets the same list instance.
            List<AudioEntity> audioEntitiesNew = targetDao
                    ._queryLibraryEntity_AudioEntities(id);
            synchronized (this) {
                if (audioEntities == null) {
                    audioEntities = audioEntitiesNew;
                }
            }
        }
        return audioEntities;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetAudioEntities() {
        // Synchronized so a reset cannot interleave with the getter's guarded assignment. The next
        // get call then queries again.
        audioEntities = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<VideoEntity> getVideoEntities() {
        // Same lazy load as getAudioEntities, querying VideoEntityDao by this id.
        if (videoEntities == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            VideoEntityDao targetDao = daoSession.getVideoEntityDao();
            List<VideoEntity> videoEntitiesNew = targetDao
                    ._queryLibraryEntity_VideoEntities(id);
            synchronized (this) {
                if (videoEntities == null) {
                    videoEntities = videoEntitiesNew;
                }
            }
        }
        return videoEntities;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetVideoEntities() {
        videoEntities = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<MusicEntity> getMusicEntities() {
        // Same lazy load, querying MusicEntityDao by this id.
        if (musicEntities == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MusicEntityDao targetDao = daoSession.getMusicEntityDao();
            List<MusicEntity> musicEntitiesNew = targetDao
                    ._queryLibraryEntity_MusicEntities(id);
            synchronized (this) {
                if (musicEntities == null) {
                    musicEntities = musicEntitiesNew;
                }
            }
        }
        return musicEntities;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetMusicEntities() {
        musicEntities = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<StickerEntity> getStickerEntities() {
        // Same lazy load, querying StickerEntityDao by this id.
        if (stickerEntities == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            StickerEntityDao targetDao = daoSession.getStickerEntityDao();
            List<StickerEntity> stickerEntitiesNew = targetDao
                    ._queryLibraryEntity_StickerEntities(id);
            synchronized (this) {
                if (stickerEntities == null) {
                    stickerEntities = stickerEntitiesNew;
                }
            }
        }
        return stickerEntities;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetStickerEntities() {
        stickerEntities = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<KeywordEntity> getKeywordEntities() {
        // Same lazy load, querying KeywordEntityDao by this id.
        if (keywordEntities == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            KeywordEntityDao targetDao = daoSession.getKeywordEntityDao();
            List<KeywordEntity> keywordEntitiesNew = targetDao
                    ._queryLibraryEntity_KeywordEntities(id);
            synchronized (this) {
                if (keywordEntities == null) {
                    keywordEntities = keywordEntitiesNew;
                }
            }
        }
        return keywordEntities;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetKeywordEntities() {
        keywordEntities = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<TextControlReplyEntity> getReplyEntities() {
        // Same lazy load, querying TextControlReplyEntityDao by this id.
        if (replyEntities == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TextControlReplyEntityDao targetDao = daoSession
                    .getTextControlReplyEntityDao();
            List<TextControlReplyEntity> replyEntitiesNew = targetDao
                    ._queryLibraryEntity_ReplyEntities(id);
            synchronized (this) {
                if (replyEntities == null) {
                    replyEntities = replyEntitiesNew;
                }
            }
        }
        return replyEntities;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetReplyEntities() {
        replyEntities = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<TextControlEventEntity> getEventEntities() {
        // Same lazy load, querying TextControlEventEntityDao by this id.
        if (eventEntities == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TextControlEventEntityDao targetDao = daoSession
                    .getTextControlEventEntityDao();
            List<TextControlEventEntity> eventEntitiesNew = targetDao
                    ._queryLibraryEntity_EventEntities(id);
            synchronized (this) {
                if (eventEntities == null) {
                    eventEntities = eventEntitiesNew;
                }
            }
        }
        return eventEntities;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetEventEntities() {
        eventEntities = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<TextControlDefaultReplyEntity> getDefaultReplyEntities() {
        // Same lazy load, querying TextControlDefaultReplyEntityDao by this id.
        if (defaultReplyEntities == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TextControlDefaultReplyEntityDao targetDao = daoSession
                    .getTextControlDefaultReplyEntityDao();
            List<TextControlDefaultReplyEntity> defaultReplyEntitiesNew = targetDao
                    ._queryLibraryEntity_DefaultReplyEntities(id);
            synchronized (this) {
                if (defaultReplyEntities == null) {
                    defaultReplyEntities = defaultReplyEntitiesNew;
                }
            }
        }
        return defaultReplyEntities;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetDefaultReplyEntities() {
        defaultReplyEntities = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<TextControlGoodsEntity> getGoodsEntities() {
        // Same lazy load, querying TextControlGoodsEntityDao by this id.
        if (goodsEntities == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TextControlGoodsEntityDao targetDao = daoSession.getTextControlGoodsEntityDao();
            List<TextControlGoodsEntity> goodsEntitiesNew = targetDao
                    ._queryLibraryEntity_GoodsEntities(id);
            synchronized (this) {
                if (goodsEntities == null) {
                    goodsEntities = goodsEntitiesNew;
                }
            }
        }
        return goodsEntities;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetGoodsEntities() {
        goodsEntities = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Checks myDao rather than daoSession. __setDaoSession sets or clears both together.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Nothing in this method resets the cached to-many lists. Call the reset methods too if
        // those should be reloaded.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Only this row is written. Edits made to the cached lists are not saved by this call.
        myDao.update(this);
    }

}
