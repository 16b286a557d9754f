/*
 * Holds one speech-synthesis job parsed from JSON and also serves as a list row through
 * MultiItemEntity. The row kind sits in type, which is outside the annotated keys; getItemType
 * hands it to the adapter to choose between a job row and an empty-list placeholder. Left unset,
 * type is 0, which is TYPE_DATA.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

/**
 * One speech-synthesis job.
 */
public class TtsRecordEntity implements MultiItemEntity {

    /**
     * Same values as PlazaItemEntity, which TtsRecordAdapter also compares against.
     */
    public static final int TYPE_DATA = 0;
    /**
     * Marks a placeholder row rather than a job; the row carries no job fields.
     */
    public static final int TYPE_NO_DATA = 1;

    /**
     * "1" male, "2" female, "3" family: the voice's icon.
     */
    @SerializedName(value = "sex")
    private String sex;
    @SerializedName(value = "name")
    private String name;
    /**
     * JSON key types; not the row kind, which is type below and set locally.
     */
    @SerializedName(value = "types")
    private String types;
    @SerializedName(value = "text")
    private String text;
    /**
     * 1 when the job was made by a sub-account; user then names it.
     */
    private int is_colony;
    @SerializedName(value = "created_at")
    private String createdAt;
    @SerializedName(value = "user")
    private String user;
    /**
     * 1 done, 0 still generating, any other value failed.
     */
    @SerializedName(value = "is_success")
    private int isSuccess;
    @SerializedName(value = "file_name")
    private String fileName;
    @SerializedName(value = "path")
    private String path;
    @SerializedName(value = "format")
    private String format;

    /**
     * Row kind, TYPE_DATA or TYPE_NO_DATA; 0 (TYPE_DATA) unless setType changes it.
     */
    private int type;

    public String getSex() {
        return sex;
    }

    public String getName() {
        return name;
    }

    public String getTypes() {
        return types;
    }

    public String getText() {
        return text;
    }

    public int getIs_colony() {
        return is_colony;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUser() {
        return user;
    }

    /**
     * A missing is_success key gives 0, which reads as still generating rather than failed.
     */
    public int getIsSuccess() {
        return isSuccess;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }

    public String getFormat() {
        return format;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The adapter picks the row layout from this value, so it returns type unchanged.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
