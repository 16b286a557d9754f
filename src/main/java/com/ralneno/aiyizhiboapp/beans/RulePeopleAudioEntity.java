package com.ralneno.aiyizhiboapp.beans;

/**
 * One timed rule of the hourly setting: at time (e.g. "12点5分") the audio file is played.
 * Saved with LiveSettingSaveEntity.
 */
public class RulePeopleAudioEntity {

    private String time;
    private String fileName;
    private String filePath;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
