/*
 * Links one audio to one library as a greenDAO row of its own, so each further pairing is one more
 * row. Both ends are plain Long ids with no ToOne relation, so nothing here loads the referenced
 * rows or checks that they exist. Nothing here stops two rows from holding the same pair either.
 * The constructors follow the usual greenDAO split: one takes all columns for reading rows, the
 * other takes none for new ones.
 */
package com.ralneno.aiyizhiboapp.beans.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class AudioLibraryRelationEntity {
    @Id(autoincrement = true)
    private Long id;
    /**
     * libraryId and audioID are nullable Longs; a relation built in code holds null until both are
     * set.
     */
    private Long libraryId;
    private Long audioID;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    /**
     * isDelete and waitSynchronization are Boolean, so a row can read back null; check them
     * against Boolean.TRUE before branching, since unboxing null throws.
     */
    private Boolean isDelete;
    private Boolean waitSynchronization;

    public AudioLibraryRelationEntity(Long id, Long libraryId, Long audioID, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete, Boolean waitSynchronization) {
        this.id = id;
        this.libraryId = libraryId;
        this.audioID = audioID;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
        this.waitSynchronization = waitSynchronization;
    }

    public AudioLibraryRelationEntity() {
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

    public Long getAudioID() {
        return this.audioID;
    }

    public void setAudioID(Long audioID) {
        this.audioID = audioID;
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
}
