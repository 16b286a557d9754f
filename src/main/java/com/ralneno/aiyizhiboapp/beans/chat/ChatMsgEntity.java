/*
 * Maps one chat exchange received as JSON. Gson fills each private field from the snake_case key
 * in its @SerializedName annotation, including two nested key/value objects, and the getters and
 * setters only pass the stored values through. Every field is a reference type, so a key missing
 * from the JSON leaves that field null rather than 0 or false, and callers must check for null
 * before unboxing.
 */
package com.ralneno.aiyizhiboapp.beans.chat;

import com.google.gson.annotations.SerializedName;

/**
 * Does not implement Serializable, unlike the voice-clone bean, so it cannot go through Java
 * serialization as it stands.
 */
public class ChatMsgEntity {

    /**
     * The annotation string, not the Java field name, has to match the JSON key, so a field can be
     * renamed freely as long as its annotation stays the same.
     */
    @SerializedName("apis")
    private ApisDTO apis;
    @SerializedName("assistant_content")
    private String assistantContent;
    @SerializedName("assistant_strip")
    private String assistantStrip;
    @SerializedName("completion_tokens")
    private Integer completionTokens;
    /**
     * Timestamps stay as the raw JSON strings because nothing here parses them, so any format
     * rules apply only where they are read.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private Integer id;
    /**
     * Gson sets this through the field by its annotation, so the getIsLink and setIsLink names
     * play no part in mapping. It is null when the key is missing, so test it with
     * Boolean.TRUE.equals rather than by unboxing.
     */
    @SerializedName("is_link")
    private Boolean isLink;
    @SerializedName("power_count")
    private Integer powerCount;
    @SerializedName("prompt_tokens")
    private Integer promptTokens;
    @SerializedName("title")
    private String title;
    @SerializedName("types")
    private TypesDTO types;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user")
    private String user;
    @SerializedName("user_content")
    private String userContent;

    public ApisDTO getApis() {
        return apis;
    }

    public String getAssistantContent() {
        return assistantContent;
    }

    public String getAssistantStrip() {
        return assistantStrip;
    }

    public Integer getCompletionTokens() {
        return completionTokens;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsLink() {
        return isLink;
    }

    public Integer getPowerCount() {
        return powerCount;
    }

    public Integer getPromptTokens() {
        return promptTokens;
    }

    public String getTitle() {
        return title;
    }

    public TypesDTO getTypes() {
        return types;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUser() {
        return user;
    }

    public String getUserContent() {
        return userContent;
    }

    public void setApis(ApisDTO apis) {
        this.apis = apis;
    }

    public void setAssistantContent(String assistantContent) {
        this.assistantContent = assistantContent;
    }

    public void setAssistantStrip(String assistantStrip) {
        this.assistantStrip = assistantStrip;
    }

    public void setCompletionTokens(Integer completionTokens) {
        this.completionTokens = completionTokens;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsLink(Boolean isLink) {
        this.isLink = isLink;
    }

    public void setPowerCount(Integer powerCount) {
        this.powerCount = powerCount;
    }

    public void setPromptTokens(Integer promptTokens) {
        this.promptTokens = promptTokens;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypes(TypesDTO types) {
        this.types = types;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserContent(String userContent) {
        this.userContent = userContent;
    }

    /**
     * Nested JSON object with an integer key and a string value, mapped by its two annotated
     * fields. It has the same shape as TypesDTO but is a separate type, so a value of one cannot
     * be passed where the other is expected without copying its fields.
     */
    public static class ApisDTO {
        @SerializedName("key")
        private Integer key;
        @SerializedName("value")
        private String value;

        public Integer getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(Integer key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same key/value layout as ApisDTO, filled from the nested types object; key is an Integer, so
     * it stays null when the JSON omits it.
     */
    public static class TypesDTO {
        @SerializedName("key")
        private Integer key;
        @SerializedName("value")
        private String value;

        public Integer getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(Integer key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
