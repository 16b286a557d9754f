/*
 * Holds one stored row with a libraryId, an int events value, a reply text, seven separate text
 * fields from douyin to xiaohongshu, audit fields and two flags, plus an in-memory BackupId. The
 * DAO that greenDAO generates from @Entity maps every field except BackupId to a column, and the
 * setters accept any value.
 */
package com.ralneno.aiyizhiboapp.beans.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class TextControlGoodsEntity {
    @Id(autoincrement = true)
    private Long id;
    private Long libraryId;
    /**
     * Because events is a primitive int it can't hold null, and an entity from the empty
     * constructor has 0.
     */
    private int events;
    /**
     * reply is public, so outside code can write it directly as well as through setReply; both
     * paths change the same field that is saved.
     */
    public String reply;
    /**
     * Each of the seven fields from douyin to xiaohongshu is its own nullable String column with
     * no shared format or check, and a null one is stored as NULL.
     */
    private String douyin;
    private String shipinhao;
    private String kuaishou;
    private String meituan;
    private String taobao;
    private String zhifubao;
    private String xiaohongshu;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private Boolean isDelete;
    private Boolean waitSynchronization;
    @Transient
    private Long BackupId;

    /**
     * Takes all seventeen stored fields in declaration order and assigns each one as passed.
     */
    public TextControlGoodsEntity(Long id, Long libraryId, int events, String reply, String douyin, String shipinhao, String kuaishou, String meituan, String taobao, String zhifubao, String xiaohongshu, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete, Boolean waitSynchronization) {
        this.id = id;
        this.libraryId = libraryId;
        this.events = events;
        this.reply = reply;
        this.douyin = douyin;
        this.shipinhao = shipinhao;
        this.kuaishou = kuaishou;
        this.meituan = meituan;
        this.taobao = taobao;
        this.zhifubao = zhifubao;
        this.xiaohongshu = xiaohongshu;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
        this.waitSynchronization = waitSynchronization;
    }

    /**
     * Every object field starts null and events starts at 0 until the setters fill them.
     */
    public TextControlGoodsEntity() {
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

    /**
     * Returns the field as last written, whether through setReply or by direct access.
     */
    public String getReply() {
        return this.reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getDouyin() {
        return this.douyin;
    }

    public void setDouyin(String douyin) {
        this.douyin = douyin;
    }

    public String getShipinhao() {
        return this.shipinhao;
    }

    public void setShipinhao(String shipinhao) {
        this.shipinhao = shipinhao;
    }

    public String getKuaishou() {
        return this.kuaishou;
    }

    public void setKuaishou(String kuaishou) {
        this.kuaishou = kuaishou;
    }

    public String getMeituan() {
        return this.meituan;
    }

    public void setMeituan(String meituan) {
        this.meituan = meituan;
    }

    public String getTaobao() {
        return this.taobao;
    }

    public void setTaobao(String taobao) {
        this.taobao = taobao;
    }

    public String getZhifubao() {
        return this.zhifubao;
    }

    public void setZhifubao(String zhifubao) {
        this.zhifubao = zhifubao;
    }

    public String getXiaohongshu() {
        return this.xiaohongshu;
    }

    public void setXiaohongshu(String xiaohongshu) {
        this.xiaohongshu = xiaohongshu;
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
     * This returns the boxed flag, which can be null, so check it before unboxing.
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
     * Returns only what was set on this instance, since the value is not persisted.
     */
    public Long getBackupId() {
        return this.BackupId;
    }

    public void setBackupId(Long BackupId) {
        this.BackupId = BackupId;
    }
}
