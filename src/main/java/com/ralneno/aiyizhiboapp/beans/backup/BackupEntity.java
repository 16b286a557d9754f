package com.ralneno.aiyizhiboapp.beans.backup;

import java.util.List;

/**
 * The list of an account's cloud backups.
 */
public class BackupEntity {
    public int status;
    public String msg;
    public int total;
    /**
     * How many backups the account may keep.
     */
    public int max_backup;
    public List<BackupListItem> data;
}
