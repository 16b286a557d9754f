/*
 * A group of entries with id, name, sort order, entry count and update time, all Integer or
 * String, plus a public isChecked flag that code can toggle directly.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class KnowEntity {

    public boolean isChecked;

    private Integer id;
    private String name;
    private Integer sort;
    private Integer count;
    @SerializedName("updated_at")
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Besides isChecked, count is the only field that can change after parsing.
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
