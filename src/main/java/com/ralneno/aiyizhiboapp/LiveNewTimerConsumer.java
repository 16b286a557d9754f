package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/**
 * Index 0 runs pauseVideo and any other index runs clickMobileModalFooter. Both receive the same
 * LiveNewActivity$29 and the Long value.
 */
public final class LiveNewTimerConsumer implements Consumer {
    public final int caseIndex;
    public final LiveNewActivity$29 owner;

    public LiveNewTimerConsumer(LiveNewActivity$29 owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (caseIndex) {
            case 0:
                LiveNewActivity$29.pauseVideo(owner, (Long) value);
                break;
            default:
                LiveNewActivity$29.clickMobileModalFooter(owner, (Long) value);
                break;
        }
    }
}
