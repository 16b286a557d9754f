package com.ralneno.aiyizhiboapp.beans.db;

import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.UiHelper;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

public class AudioConverter implements PropertyConverter<List<AudioEntity>, String> {

    /**
     * Returns null for null input. Java's split drops trailing empty strings, so the trailing "~"
     * written by convertToDatabaseValue adds no entry: "a~b~" parses to two entities.
     */
    public List<AudioEntity> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        String[] sourceList = databaseValue.split("~");
        List<AudioEntity> audioEntityList = new ArrayList<>();
        for (String x : sourceList) {
            if (x.isEmpty()) {
                continue;
            }
            audioEntityList.add((AudioEntity) UiHelper.parseJson(AudioEntity.class,x));
        }
        return audioEntityList;
    }



    /**
     * Returns null for null input. Each entity is written as JSON followed by "~", so a non-empty
     * result always ends with the separator. A "~" inside a value is written as the JSON escape
     * \u007e, which Gson reads back as "~", so only separators split the list.
     */
    public String convertToDatabaseValue(List<AudioEntity> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (AudioEntity audioEntity : entityProperty) {
            sb.append(new Gson().toJson(audioEntity, AudioEntity.class).replace("~", "\\u007e"));
            sb.append("~");
        }
        return sb.toString();
    }

}
