/*
 * Defers a UI refresh for one of five backup steps. The constructor stores a step object and a
 * kind code, and run() passes that object to the static updateUi of the step class the kind
 * selects.
 */
package com.ralneno.aiyizhiboapp;

public final class BackupTaskRunnable2 implements Runnable {
    public final int kind;
    /**
     * Must be an instance of the step class that kind selects, since run() casts it without a
     * check and a mismatch throws ClassCastException.
     */
    public final Object target;

    public BackupTaskRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only 0 to 3 are matched. Any other kind, negative ones included, goes to the
        // BackupControlGoodsStep branch.
        switch (this.kind) {
            case 0:
                BackupAudiosStep.updateUi((BackupAudiosStep) this.target);
                return;
            case 1:
                BackupRelationsStep.updateUi((BackupRelationsStep) this.target);
                return;
            case 2:
                BackupMusicsStep.updateUi((BackupMusicsStep) this.target);
                return;
            case 3:
                BackupControlRepliesStep.updateUi((BackupControlRepliesStep) this.target);
                return;
            default:
                BackupControlGoodsStep.updateUi((BackupControlGoodsStep) this.target);
                return;
        }
    }
}
