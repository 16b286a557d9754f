package com.ralneno.aiyizhiboapp.customfragment;

/**
 * Runs one backup step chosen by selector. A BackupFragment$23 takes selector 0 here for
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
        // Any selector outside 0 to 4 treats target as the BackupFragment itself.
        switch (selector) {
            case 0:
                BackupFragment$23.runGetRelations((BackupFragment$23) target);
                break;
            case 1:
                BackupFragment$25.runGetKeywords((BackupFragment$25) target);
                break;
            case 2:
                BackupFragment$27.runGetVideos((BackupFragment$27) target);
                break;
            case 3:
                BackupFragment$29.runGetControlReplys((BackupFragment$29) target);
                break;
            case 4:
                BackupFragment$31.runGetControlGoods((BackupFragment$31) target);
                break;
            default:
                BackupFragment.runBackupStep((BackupFragment) target);
                break;
        }
    }
}
