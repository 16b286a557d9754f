/*
 * A named text entry with content, creation and update times and a delete flag, parsed by Gson.
 * Every field except id has a setter, so an entry can be edited in place after parsing.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class KnowContentEntity {

    private Integer id;
    private String name;
    private String content;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * updatedAt has a setter but no getter.
     */
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Boolean, so getDelete returns null rather than false when the key is absent; unbox only
     * after a null check.
     */
    private Boolean delete;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Boolean getDelete() {
        return delete;
    }

    public void setDelete(Boolean delete) {
        this.delete = delete;
    }
}
