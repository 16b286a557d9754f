/*
 * An AI writing record that also serves as a row of a multi-type list, because getItemType returns
 * the type field. type has no SerializedName and is set through setType, so a parsed record that
 * is never given a type keeps 0, which is TYPE_DATA. Beyond type, only is_colony can be changed
 * after parsing.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

/**
 * One AI writing record. Rows from the server are TYPE_DATA; the list adds a TYPE_NO_DATA footer row.
 */
public class CreateRecordEntity implements MultiItemEntity {

    /**
     * Item-type codes that getItemType hands to the list.
     */
    public static final int TYPE_DATA = 0;
    public static final int TYPE_NO_DATA = 1;

    private int type;
    private int id;
    private String title;
    /**
     * Integer rather than int, so a missing completion_tokens value stays null and must be checked
     * before unboxing.
     */
    @SerializedName("completion_tokens")
    private Integer completionTokens;
    @SerializedName("assistant_content")
    private String assistantContent;
    @SerializedName("types_index")
    private int typesIndex;
    @SerializedName("scenes_index")
    private int scenesIndex;
    /**
     * Numeric here and null when absent.
     */
    @SerializedName("ai_number")
    private Integer aiNumber;
    private String scenes;
    @SerializedName("created_at")
    private String createdAt;
    private String icon;
    /**
     * Snake-case field name with no SerializedName; with setIs_colony it is one of two fields that
     * have setters.
     */
    private int is_colony;
    private String user;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getCompletionTokens() {
        return completionTokens;
    }

    public String getAssistantContent() {
        return assistantContent;
    }

    public int getTypesIndex() {
        return typesIndex;
    }

    public int getScenesIndex() {
        return scenesIndex;
    }

    public Integer getAiNumber() {
        return aiNumber;
    }

    public String getScenes() {
        return scenes;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getIcon() {
        return icon;
    }

    public int getIs_colony() {
        return is_colony;
    }

    public void setIs_colony(int is_colony) {
        this.is_colony = is_colony;
    }

    public String getUser() {
        return user;
    }

    /**
     * Returns type unchanged, so TYPE_DATA gives 0 and TYPE_NO_DATA gives 1.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
