/*
 * Stores one platform account as a greenDAO table row: ids, platform and douyin type strings,
 * nickname, a header string, saved cookies, remaining time, a remark and audit fields. The full
 * constructor lists the columns in the order greenDAO's generated DAO uses to rebuild a row; the
 * empty one is for rows built in code. isChecked is @Transient, so it marks a selection only in
 * memory and reads false after every load.
 */
package com.ralneno.aiyizhiboapp.beans.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;

@Entity
public class AccountEntity implements Serializable {
    /**
     * With autoincrement, inserting an entity whose id is null lets SQLite pick the next key,
     * which is then stored back into id.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * ID is a string column separate from the key id; getID/setID and getId/setId differ only in
     * case and touch different fields.
     */
    private String ID;
    private String platformType;
    private String douyinType;
    private String nickName;
    private String header;
    /**
     * cookies is kept as one text column and is read and written whole.
     */
    private String cookies;
    private String remain_time;
    private String remark;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    /**
     * isDelete is a Boolean, so a row can hold null; unboxing it in a condition throws
     * NullPointerException, so compare with Boolean.TRUE.equals.
     */
    private Boolean isDelete;
    /**
     * isChecked is public and has a getter but no setter, so it is written straight through the
     * field.
     */
    @Transient
    public boolean isChecked;

    public AccountEntity(Long id, String ID, String platformType, String douyinType, String nickName, String header, String cookies, String remain_time, String remark, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete) {
        this.id = id;
        this.ID = ID;
        this.platformType = platformType;
        this.douyinType = douyinType;
        this.nickName = nickName;
        this.header = header;
        this.cookies = cookies;
        this.remain_time = remain_time;
        this.remark = remark;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
    }

    public AccountEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getID() {
        return this.ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPlatformType() {
        return this.platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getDouyinType() {
        return this.douyinType;
    }

    public void setDouyinType(String douyinType) {
        this.douyinType = douyinType;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeader() {
        return this.header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getCookies() {
        return this.cookies;
    }

    public void setCookies(String cookies) {
        this.cookies = cookies;
    }

    public String getRemain_time() {
        return this.remain_time;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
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

    public boolean isChecked() {
        return this.isChecked;
    }
}
