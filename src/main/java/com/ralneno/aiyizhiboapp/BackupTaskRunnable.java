package com.ralneno.aiyizhiboapp;

/**
 * Runs one deferred task chosen by index. The owner must be the exact class named in that index's
 * case.
 */
public final class BackupTaskRunnable
implements Runnable {
    public final Object owner;
    public final int index;

    public BackupTaskRunnable(Object object, int n) {
        this.index = n;
        this.owner = object;
    }

    @Override
    public final void run() {
        // Indexes 0 to 6 each go to a different BackupActivity$N class, 7 scrolls a script editor
        // to the bottom, and any other value runs BackupActivity's own task. A mismatched owner
        // throws ClassCastException only when the task runs.
        switch (this.index) {
            case 0: {
                BackupActivity$23.runTask((BackupActivity$23)this.owner);
                break;
            }
            case 1: {
                BackupActivity$24.runTask((BackupActivity$24)this.owner);
                break;
            }
            case 2: {
                BackupActivity$27.runTask((BackupActivity$27)this.owner);
                break;
            }
            case 3: {
                BackupActivity$29.runTask((BackupActivity$29)this.owner);
                break;
            }
            case 4: {
                BackupActivity$30.runTask((BackupActivity$30)this.owner);
                break;
            }
            case 5: {
                BackupActivity$32.runTask((BackupActivity$32)this.owner);
                break;
            }
            case 6: {
                BackupActivity$34.runTask((BackupActivity$34)this.owner);
                break;
            }
            case 7: {
                ScriptTextWholeCreateActivity$1$1$1.scrollToBottom((ScriptTextWholeCreateActivity$1$1$1)this.owner);
                break;
            }
            default: {
                BackupActivity.runBackupTask((BackupActivity)this.owner);
            }
        }
    }
}
