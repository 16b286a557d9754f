/*
 * Saves a library's quick-start-live settings as one JSON text column, tied to the library by
 * libraryId. The settings' shape is not modelled here, so reading or changing one setting means
 * parsing and rewriting the whole settingJson string. The audit strings and the two nullable flags
 * match KeywordEntity and MusicEntity; BackupId is @Transient and never stored.
 */
package com.ralneno.aiyizhiboapp.beans.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class QuickLiveSettingSaveEntity {
    /**
     * With autoincrement, an insert with a null id gets the next key from SQLite.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Nothing here makes libraryId unique, so more than one settings row can point at the same
     * library.
     */
    private Long libraryId;
    private String settingJson;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    /**
     * isDelete and waitSynchronization are Boolean, so either can be null; test them with
     * Boolean.TRUE.equals rather than unboxing.
     */
    private Boolean isDelete;
    private Boolean waitSynchronization;
    @Transient
    private Long BackupId;

    /**
     * Full-column constructor in the order greenDAO's generated DAO uses to rebuild a row;
     * BackupId is not among its parameters.
     */
    public QuickLiveSettingSaveEntity(Long id, Long libraryId, String settingJson, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete, Boolean waitSynchronization) {
        this.id = id;
        this.libraryId = libraryId;
        this.settingJson = settingJson;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
        this.waitSynchronization = waitSynchronization;
    }

    public QuickLiveSettingSaveEntity() {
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

    public String getSettingJson() {
        return this.settingJson;
    }

    public void setSettingJson(String settingJson) {
        this.settingJson = settingJson;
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

    public Long getBackupId() {
        return this.BackupId;
    }

    public void setBackupId(Long BackupId) {
        this.BackupId = BackupId;
    }
}
