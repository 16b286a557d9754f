package com.ralneno.aiyizhiboapp;

/**
 * Runs one of five UI updates chosen by kind. The object passed in must be an instance of the
 * class that kind selects, or run() throws ClassCastException.
 */
public final class BackupTaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public BackupTaskRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Only 0 to 3 are matched. Any other kind, negative ones included, goes to the
        // BackupActivity$33 branch.
        switch (this.kind) {
            case 0:
                BackupActivity$24.updateUi((BackupActivity$24) this.target);
                return;
            case 1:
                BackupActivity$26.updateUi((BackupActivity$26) this.target);
                return;
            case 2:
                BackupActivity$28.updateUi((BackupActivity$28) this.target);
                return;
            case 3:
                BackupActivity$31.updateUi((BackupActivity$31) this.target);
                return;
            default:
                BackupActivity$33.updateUi((BackupActivity$33) this.target);
                return;
        }
    }
}
