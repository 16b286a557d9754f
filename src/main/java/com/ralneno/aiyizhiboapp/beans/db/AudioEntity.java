/*
 * Holds the values of one audio record: file details, audit fields, deletion and sync flags,
 * per-platform goods names, a sort value, and public fields for playback and editing state. It has
 * no logic of its own; values enter through the 24-argument constructor or the setters and leave
 * through the getters or direct field access. The converter in this document turns a list of these
 * into text by writing each one as Gson JSON and reading it back the same way. Because Gson
 * serializes every non-transient field, the public fields are stored as well, and each field's
 * Java name becomes its JSON key.
 */
package com.ralneno.aiyizhiboapp.beans.db;

import java.util.List;

public class AudioEntity {
    private Long id;

    private String name;

    private Integer time;

    private Long size;

    private String filePath;

    private String fileExt;

    private Integer weight;

    private String remark;

    private String createUser;

    private String createTime;

    private String updateUser;

    private String updateTime;

    /**
     * Two accessor pairs, getDelete/setDelete and getIsDelete/setIsDelete, read and write this one
     * field, so a change made through either pair is seen by the other.
     */
    private Boolean isDelete;

    private Boolean waitSynchronization;

    /**
     * These public primitive fields start at false or 0 and the long constructor never sets them.
     * Because none is transient, Gson writes them into the converter's stored JSON along with the
     * private fields.
     */
    public boolean isPolish;
    public boolean isPlaying;
    /**
     * progressStart and progressCurrent have no accessors, so other code reads and writes them
     * directly.
     */
    public int progressStart;
    public int progressCurrent;
    /**
     * getParentId and setParentId use this same public field, so direct writes and setter calls
     * affect the same value.
     */
    public int parentId;
    /**
     * Held by reference: setChildrenId stores the given list itself, so later changes to that list
     * show up here. It stays null until something assigns it.
     */
    public List<Integer> childrenId;

    /**
     * The capitalised name matters because Gson uses the field name as the JSON key. Renaming the
     * field changes the key in strings the converter writes, and strings already stored under the
     * old key would then read back with this field null.
     */
    private String DouYinGoodsName;

    private String shipinhaoGoodsName;

    private String meituanGoodsName;

    private String kuaishouGoodsName;

    private String taobaoGoodsName;

    private String zhifubaoGoodsName;


    private String ali1688GoodsName;

    private String jingdongGoodsName;

    private String xiaohongshuGoodsName;

    private Integer sort;

    /**
     * Capitalised like DouYinGoodsName, so the same renaming rule applies to its JSON key. The
     * long constructor does not set it, so it stays null until setBackupId is called.
     */
    private Long BackupId;

    public String getAli1688GoodsName() {
        return ali1688GoodsName;
    }

    public Long getBackupId() {
        return BackupId;
    }

    public List<Integer> getChildrenId() {
        return childrenId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public Boolean getDelete() {
        return isDelete;
    }

    public String getDouYinGoodsName() {
        return DouYinGoodsName;
    }

    public String getFileExt() {
        return fileExt;
    }

    public String getFilePath() {
        return filePath;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsDelete() {
        return isDelete;
    }

    public String getJingdongGoodsName() {
        return jingdongGoodsName;
    }

    public String getKuaishouGoodsName() {
        return kuaishouGoodsName;
    }

    public String getMeituanGoodsName() {
        return meituanGoodsName;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public String getRemark() {
        return remark;
    }

    public String getShipinhaoGoodsName() {
        return shipinhaoGoodsName;
    }

    public Long getSize() {
        return size;
    }

    public Integer getSort() {
        return sort;
    }

    public String getTaobaoGoodsName() {
        return taobaoGoodsName;
    }

    public Integer getTime() {
        return time;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public Boolean getWaitSynchronization() {
        return waitSynchronization;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getXiaohongshuGoodsName() {
        return xiaohongshuGoodsName;
    }

    public String getZhifubaoGoodsName() {
        return zhifubaoGoodsName;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isPolish() {
        return isPolish;
    }

    public void setAli1688GoodsName(String ali1688GoodsName) {
        this.ali1688GoodsName = ali1688GoodsName;
    }

    public void setBackupId(Long backupId) {
        BackupId = backupId;
    }

    public void setChildrenId(List<Integer> childrenId) {
        this.childrenId = childrenId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDelete(Boolean delete) {
        isDelete = delete;
    }

    public void setDouYinGoodsName(String douYinGoodsName) {
        DouYinGoodsName = douYinGoodsName;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setJingdongGoodsName(String jingdongGoodsName) {
        this.jingdongGoodsName = jingdongGoodsName;
    }

    public void setKuaishouGoodsName(String kuaishouGoodsName) {
        this.kuaishouGoodsName = kuaishouGoodsName;
    }

    public void setMeituanGoodsName(String meituanGoodsName) {
        this.meituanGoodsName = meituanGoodsName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setPolish(boolean polish) {
        isPolish = polish;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShipinhaoGoodsName(String shipinhaoGoodsName) {
        this.shipinhaoGoodsName = shipinhaoGoodsName;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTaobaoGoodsName(String taobaoGoodsName) {
        this.taobaoGoodsName = taobaoGoodsName;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setWaitSynchronization(Boolean waitSynchronization) {
        this.waitSynchronization = waitSynchronization;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public void setXiaohongshuGoodsName(String xiaohongshuGoodsName) {
        this.xiaohongshuGoodsName = xiaohongshuGoodsName;
    }

    public void setZhifubaoGoodsName(String zhifubaoGoodsName) {
        this.zhifubaoGoodsName = zhifubaoGoodsName;
    }

    /**
     * Every parameter is positional, so a caller mapping stored columns has to pass them in
     * exactly this order; swapping two adjacent String or Integer arguments still compiles but
     * puts values in the wrong fields. Fields not in this list keep their defaults.
     */
    public AudioEntity(Long id, String name, Integer time, Long size, String filePath, String fileExt, Integer weight, String remark, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete, Boolean waitSynchronization, String douYinGoodsName, String shipinhaoGoodsName, String meituanGoodsName, String kuaishouGoodsName, String taobaoGoodsName, String zhifubaoGoodsName, String ali1688GoodsName, String jingdongGoodsName, String xiaohongshuGoodsName, Integer sort) {
        this.id = id;
        this.name = name;
        this.time = time;
        this.size = size;
        this.filePath = filePath;
        this.fileExt = fileExt;
        this.weight = weight;
        this.remark = remark;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
        this.waitSynchronization = waitSynchronization;
        DouYinGoodsName = douYinGoodsName;
        this.shipinhaoGoodsName = shipinhaoGoodsName;
        this.meituanGoodsName = meituanGoodsName;
        this.kuaishouGoodsName = kuaishouGoodsName;
        this.taobaoGoodsName = taobaoGoodsName;
        this.zhifubaoGoodsName = zhifubaoGoodsName;
        this.ali1688GoodsName = ali1688GoodsName;
        this.jingdongGoodsName = jingdongGoodsName;
        this.xiaohongshuGoodsName = xiaohongshuGoodsName;
        this.sort = sort;
    }

    /**
     * Creates an empty instance in which every boxed field is null and every public primitive
     * field is false or 0, ready to be filled by setters or by setting fields directly.
     */
    public AudioEntity() {
    }


}
