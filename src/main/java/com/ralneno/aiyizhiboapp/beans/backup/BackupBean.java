package com.ralneno.aiyizhiboapp.beans.backup;

import java.util.List;

/**
 * The content of one cloud backup: per local table, the items written by BackupActivity.
 */
public class BackupBean {
    public List<BackupBeanItem> LIBRARY_ENTITY;
    public List<BackupBeanItem> KEYWORD_ENTITY;
    public List<BackupBeanItem> MUSIC_ENTITY;
    public List<BackupBeanItem> VIDEO_ENTITY;
    public List<BackupBeanItem> QUICK_LIVE_ENTITY;
    public List<BackupBeanItem> eventEntities;
    public List<BackupBeanItem> replyEntities;
    public List<BackupBeanItem> defaultReplyEntities;
    public List<BackupBeanItem> goodsEntities;
    /**
     * One item per audio file (uploaded on its own).
     */
    public List<BackupBeanItem> AUDIO_ENTITY;
    /**
     * One item per text audio (no file).
     */
    public List<BackupBeanItem> TEXT_ENTITY;
    public List<BackupBeanItem> AUDIO_LIBRARY_RELATION_ENTITY;
}
