package com.ralneno.aiyizhiboapp;

/**
 * The task that ClickInteractiveRunnable and WelcomeDelayRunnable are posted from (the 1688
 * international entry notice, Ali1688GuojiEnterParser); they reach the live screen through activity.
 */
class InteractiveClickTask {
    final LiveNewActivity activity;

    InteractiveClickTask(LiveNewActivity activity) {
        this.activity = activity;
    }
}
