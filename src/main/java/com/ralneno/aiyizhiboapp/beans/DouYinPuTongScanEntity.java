/*
 * Scan-status response: a top-level message plus a data object carrying a status string and a
 * description. getData returns null when the JSON has no data object, so it must be checked before
 * status is read.
 */
package com.ralneno.aiyizhiboapp.beans;

public class DouYinPuTongScanEntity {

    private String message;
    private DataDTO data;

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String status;
        private String description;

        public String getStatus() {
            return status;
        }

        public String getDescription() {
            return description;
        }
    }
}
