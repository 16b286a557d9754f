/*
 * Holds one stored row with a libraryId, an int events value, a reply text, audit fields and two
 * flags, plus a BackupId that lives only in memory. The DAO that greenDAO generates maps every
 * field except BackupId to a column.
 */
package com.ralneno.aiyizhiboapp.beans.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class TextControlDefaultReplyEntity {
    @Id(autoincrement = true)
    private Long id;
    private Long libraryId;
    /**
     * Because events is a primitive int it can't be null, and an entity built by the empty
     * constructor holds 0.
     */
    private int events;
    private String reply;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private Boolean isDelete;
    private Boolean waitSynchronization;
    @Transient
    private Long BackupId;

    /**
     * Takes the ten stored fields in declaration order and leaves BackupId null.
     */
    public TextControlDefaultReplyEntity(Long id, Long libraryId, int events, String reply, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete, Boolean waitSynchronization) {
        this.id = id;
        this.libraryId = libraryId;
        this.events = events;
        this.reply = reply;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
        this.waitSynchronization = waitSynchronization;
    }

    public TextControlDefaultReplyEntity() {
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

    public int getEvents() {
        return this.events;
    }

    public void setEvents(int events) {
        this.events = events;
    }

    public String getReply() {
        return this.reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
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

    /**
     * This returns the boxed flag, which can be null, and that null must be handled before it is
     * unboxed.
     */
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

    /**
     * Returns only what was set on this object, because the value is never written to the
     * database.
     */
    public Long getBackupId() {
        return this.BackupId;
    }

    public void setBackupId(Long BackupId) {
        this.BackupId = BackupId;
    }
}
