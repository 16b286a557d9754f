package com.ralneno.aiyizhiboapp;

/**
 * Runs one deferred task chosen by index. The owner must be the exact class named in that index's
 * case.
 */
public final class BackupTaskRunnable
implements Runnable {
    public final Object owner;
    public final int index;

    public BackupTaskRunnable(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Indexes 0 to 6 each go to a different backup step class, 7 scrolls a script editor
        // to the bottom, and any other value runs BackupActivity's own task. A mismatched owner
        // throws ClassCastException only when the task runs.
        switch (this.index) {
            case 0: {
                BackupLibrariesStep.runTask((BackupLibrariesStep)this.owner);
                break;
            }
            case 1: {
                BackupAudiosStep.runTask((BackupAudiosStep)this.owner);
                break;
            }
            case 2: {
                BackupKeywordsStep.runTask((BackupKeywordsStep)this.owner);
                break;
            }
            case 3: {
                BackupVideosStep.runTask((BackupVideosStep)this.owner);
                break;
            }
            case 4: {
                BackupControlEventsStep.runTask((BackupControlEventsStep)this.owner);
                break;
            }
            case 5: {
                BackupDefaultRepliesStep.runTask((BackupDefaultRepliesStep)this.owner);
                break;
            }
            case 6: {
                BackupQuickLiveStep.runTask((BackupQuickLiveStep)this.owner);
                break;
            }
            case 7: {
                WholeScriptStreamUpdate.scrollToBottom((WholeScriptStreamUpdate)this.owner);
                break;
            }
            default: {
                BackupActivity.runBackupTask((BackupActivity)this.owner);
            }
        }
    }
}
