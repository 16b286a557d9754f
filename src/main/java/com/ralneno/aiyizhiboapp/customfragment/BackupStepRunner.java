/*
 * Wraps one deferred backup call as a Runnable. The constructor stores a target object and an int
 * selector. When run() executes, it casts the target to the step class that the selector names and
 * calls that class's static method.
 */
package com.ralneno.aiyizhiboapp.customfragment;

/**
 * Runs one backup step chosen by selector. A BackupAudiosStep takes selector 0 here for
 * runGetRelations, but selector 1 in BackupTaskRunner for runStartUpload.
 */
public final class BackupStepRunner implements Runnable {
    public final int selector;
    public final Object target;

    public BackupStepRunner(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        // Selectors 0 to 4 each pick a different step class. A target of the wrong class throws
        // ClassCastException only when run() executes, not at construction.
        switch (selector) {
            case 0:
                BackupAudiosStep.runGetRelations((BackupAudiosStep) target);
                break;
            case 1:
                BackupRelationsStep.runGetKeywords((BackupRelationsStep) target);
                break;
            case 2:
                BackupMusicsStep.runGetVideos((BackupMusicsStep) target);
                break;
            case 3:
                BackupControlEventsStep.runGetControlReplys((BackupControlEventsStep) target);
                break;
            case 4:
                BackupDefaultRepliesStep.runGetControlGoods((BackupDefaultRepliesStep) target);
                break;
            // Any selector outside 0 to 4, including negatives, lands here and needs a
            // BackupFragment target.
            default:
                BackupFragment.runBackupStep((BackupFragment) target);
                break;
        }
    }
}
