package com.ralneno.aiyizhiboapp.beans.backup;

public class BackupBeanItem {
    /**
     * JSON of the entity or of the list of entities.
     */
    public String data;
    /**
     * For an audio item: MD5 of its file, its path in the cloud and its path on this device.
     */
    public String file_md5;
    public String cloud_path;
    public String local_path;
}
