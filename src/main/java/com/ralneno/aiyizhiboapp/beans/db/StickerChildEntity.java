/*
 * Holds one row of a table that greenDAO builds from the @Entity annotation: a record tied to a
 * stickerId, with an image path, a size, two margins, audit users and times, and two Boolean
 * flags. Values move in and out only through plain getters and setters, which do no checking.
 */
package com.ralneno.aiyizhiboapp.beans.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class StickerChildEntity {
    /**
     * The key is a boxed Long so it can stay null before the first insert, and the database then
     * assigns it; with autoincrement, SQLite does not reuse the key of a removed row.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * This is stored as a plain Long column, and no greenDAO relation is declared for it, so
     * nothing here loads or checks a matching row.
     */
    private Long stickerId;
    private String srcPath;
    /**
     * The size and margin fields are boxed Integers with no range check, so they may be null, zero
     * or negative; unboxing a null one into an int throws NullPointerException.
     */
    private Integer stickerWidth;
    private Integer stickerHeight;
    private Integer stickerLeftMargin;
    private Integer stickerTopMargin;
    private String createUser;
    /**
     * Times are kept as free text, and this class neither sets a format nor fills any audit field
     * itself.
     */
    private String createTime;
    private String updateUser;
    private String updateTime;
    /**
     * Setting isDelete only changes this field, so the row stays in the table.
     */
    private Boolean isDelete;
    private Boolean waitSynchronization;

    /**
     * Takes every stored field in the order the fields are declared and assigns each one as given,
     * including nulls.
     */
    public StickerChildEntity(Long id, Long stickerId, String srcPath, Integer stickerWidth, Integer stickerHeight, Integer stickerLeftMargin, Integer stickerTopMargin, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete, Boolean waitSynchronization) {
        this.id = id;
        this.stickerId = stickerId;
        this.srcPath = srcPath;
        this.stickerWidth = stickerWidth;
        this.stickerHeight = stickerHeight;
        this.stickerLeftMargin = stickerLeftMargin;
        this.stickerTopMargin = stickerTopMargin;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
        this.waitSynchronization = waitSynchronization;
    }

    public StickerChildEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStickerId() {
        return this.stickerId;
    }

    public void setStickerId(Long stickerId) {
        this.stickerId = stickerId;
    }

    public String getSrcPath() {
        return this.srcPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public Integer getStickerWidth() {
        return this.stickerWidth;
    }

    public void setStickerWidth(Integer stickerWidth) {
        this.stickerWidth = stickerWidth;
    }

    public Integer getStickerHeight() {
        return this.stickerHeight;
    }

    public void setStickerHeight(Integer stickerHeight) {
        this.stickerHeight = stickerHeight;
    }

    public Integer getStickerLeftMargin() {
        return this.stickerLeftMargin;
    }

    public void setStickerLeftMargin(Integer stickerLeftMargin) {
        this.stickerLeftMargin = stickerLeftMargin;
    }

    public Integer getStickerTopMargin() {
        return this.stickerTopMargin;
    }

    public void setStickerTopMargin(Integer stickerTopMargin) {
        this.stickerTopMargin = stickerTopMargin;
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

    /**
     * This returns the boxed value, which is null on an entity built by the empty constructor
     * until it is set, so check it before using it in a condition.
     */
    public Boolean getWaitSynchronization() {
        return this.waitSynchronization;
    }

    public void setWaitSynchronization(Boolean waitSynchronization) {
        this.waitSynchronization = waitSynchronization;
    }
}
