/*
 * Response with a top-level message and a nested data object holding a description; getData
 * returns null when the JSON has no data object.
 */
package com.ralneno.aiyizhiboapp.beans;

public class DouYinPuTokenEntity {

    private String message;
    private DataDTO data;

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String description;

        public String getDescription() {
            return description;
        }
    }
}
