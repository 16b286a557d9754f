/*
 * Holds one stored row that greenDAO maps from this @Entity class: a libraryId, a background path,
 * the size and margins of a camera area, audit users and times, and two Boolean flags. Callers
 * fill it through unchecked setters, and the generated DAO moves it to and from the table.
 */
package com.ralneno.aiyizhiboapp.beans.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class StickerEntity {
    /**
     * The id stays null until the row is inserted, and the database then assigns it; autoincrement
     * keeps SQLite from reusing keys of removed rows.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * This is a plain Long column with no relation declared, so no linked row is fetched or
     * validated here.
     */
    private Long libraryId;
    private String backPath;
    /**
     * The camera size and margins are nullable Integers that accept any value, negative included,
     * and unboxing a null one throws NullPointerException.
     */
    private Integer cameraWidth;
    private Integer cameraHeight;
    private Integer cameraLeftMargin;
    private Integer cameraTopMargin;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private Boolean isDelete;
    private Boolean waitSynchronization;

    /**
     * Sets every stored field in declaration order, exactly as passed.
     */
    public StickerEntity(Long id, Long libraryId, String backPath, Integer cameraWidth, Integer cameraHeight, Integer cameraLeftMargin, Integer cameraTopMargin, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete, Boolean waitSynchronization) {
        this.id = id;
        this.libraryId = libraryId;
        this.backPath = backPath;
        this.cameraWidth = cameraWidth;
        this.cameraHeight = cameraHeight;
        this.cameraLeftMargin = cameraLeftMargin;
        this.cameraTopMargin = cameraTopMargin;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
        this.waitSynchronization = waitSynchronization;
    }

    /**
     * Every field starts out null and must be set before it is used as a number or a flag.
     */
    public StickerEntity() {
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

    public String getBackPath() {
        return this.backPath;
    }

    public void setBackPath(String backPath) {
        this.backPath = backPath;
    }

    public Integer getCameraWidth() {
        return this.cameraWidth;
    }

    public void setCameraWidth(Integer cameraWidth) {
        this.cameraWidth = cameraWidth;
    }

    public Integer getCameraHeight() {
        return this.cameraHeight;
    }

    public void setCameraHeight(Integer cameraHeight) {
        this.cameraHeight = cameraHeight;
    }

    public Integer getCameraLeftMargin() {
        return this.cameraLeftMargin;
    }

    public void setCameraLeftMargin(Integer cameraLeftMargin) {
        this.cameraLeftMargin = cameraLeftMargin;
    }

    public Integer getCameraTopMargin() {
        return this.cameraTopMargin;
    }

    public void setCameraTopMargin(Integer cameraTopMargin) {
        this.cameraTopMargin = cameraTopMargin;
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

    /**
     * This only updates the field, so the row itself is not removed from the table.
     */
    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Returns null until it is set or loaded, so compare it with Boolean.TRUE rather than unboxing
     * it.
     */
    public Boolean getWaitSynchronization() {
        return this.waitSynchronization;
    }

    public void setWaitSynchronization(Boolean waitSynchronization) {
        this.waitSynchronization = waitSynchronization;
    }
}
