package com.ralneno.aiyizhiboapp.beans.backup;

public class BackupListItem {
    public int id;
    /**
     * Where the BackupBean JSON of this backup is fetched from.
     */
    public String path;
    /**
     * Name of the device that made the backup.
     */
    public String maintenance_name;
    public String created_at;
    /**
     * Base address of the uploaded files (prefix of BackupBeanItem.cloud_path).
     */
    public String media;
    /**
     * Filled in by BackupActivity after fetching path.
     */
    public BackupBean data;
}
