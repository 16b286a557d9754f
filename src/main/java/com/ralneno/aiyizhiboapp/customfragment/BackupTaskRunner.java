package com.ralneno.aiyizhiboapp.customfragment;

/**
 * Runs one backup step chosen by selector. Target must be an instance of the BackupFragment$ class
 * named in that branch, or run throws ClassCastException.
 */
public final class BackupTaskRunner implements Runnable {
    public final int selector;
    public final Object target;

    public BackupTaskRunner(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        // Selectors 0 to 4 are fixed steps. Every other value runs runSubmitData.
        switch (selector) {
            case 0:
                BackupFragment$22.runGetAudios((BackupFragment$22) target);
                break;
            case 1:
                BackupFragment$23.runStartUpload((BackupFragment$23) target);
                break;
            case 2:
                BackupFragment$26.runGetMusics((BackupFragment$26) target);
                break;
            case 3:
                BackupFragment$28.runGetControlEvents((BackupFragment$28) target);
                break;
            case 4:
                BackupFragment$30.runGetControlDefaultReplys((BackupFragment$30) target);
                break;
            default:
                BackupFragment$32.runSubmitData((BackupFragment$32) target);
                break;
        }
    }
}
