/*
 * Holds AI writing scene data parsed by Gson: a named category whose scenes list carries one
 * ScenesDTO per scene. Each scene has a name, types, value, ai_number, content, icon and badge
 * read from JSON, and its setters let code change a scene after parsing.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A category of AI writing scenes.
 */
public class ChatAiScenesEntity {

    private String name;
    private List<ScenesDTO> scenes;

    public String getName() {
        return name;
    }

    public List<ScenesDTO> getScenes() {
        return scenes;
    }

    /**
     * Serializable, so a single scene can be passed on its own by Java serialization, such as in
     * an Android Bundle.
     */
    public static class ScenesDTO implements Serializable {

        private String name;
        private int types;
        private int value;
        /**
         * A String as sent under the ai_number key, unlike the Integer aiNumber of
         * CreateRecordEntity.
         */
        @SerializedName("ai_number")
        private String aiNumber;
        private String content;
        private String icon;
        private String badge;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getAiNumber() {
            return aiNumber;
        }

        public void setAiNumber(String aiNumber) {
            this.aiNumber = aiNumber;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIcon() {
            return icon;
        }

        public String getBadge() {
            return badge;
        }
    }
}
