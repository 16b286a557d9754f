/*
 * Stores a target and a selector so that a backup call can be handed around as a Runnable. When
 * run, it casts the target to the backup step class the selector names and calls one static method
 * on it.
 */
package com.ralneno.aiyizhiboapp.customfragment;

public final class BackupTaskRunner implements Runnable {
    public final int selector;
    public final Object target;

    public BackupTaskRunner(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                BackupLibrariesStep.runGetAudios((BackupLibrariesStep) target);
                break;
            case 1:
                BackupAudiosStep.runStartUpload((BackupAudiosStep) target);
                break;
            case 2:
                BackupKeywordsStep.runGetMusics((BackupKeywordsStep) target);
                break;
            case 3:
                BackupVideosStep.runGetControlEvents((BackupVideosStep) target);
                break;
            case 4:
                BackupControlRepliesStep.runGetControlDefaultReplys((BackupControlRepliesStep) target);
                break;
            // Every selector outside 0 to 4, including negative ones, lands here and needs a
            // BackupControlGoodsStep target.
            default:
                BackupControlGoodsStep.runSubmitData((BackupControlGoodsStep) target);
                break;
        }
    }
}
