package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/**
 * Index 0 runs pauseVideo and any other index runs clickMobileModalFooter. Both receive the same
 * LiveConsoleWebClient and the Long value.
 */
public final class LiveNewTimerConsumer implements Consumer {
    public final int caseIndex;
    public final LiveConsoleWebClient owner;

    public LiveNewTimerConsumer(LiveConsoleWebClient owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (caseIndex) {
            case 0:
                LiveConsoleWebClient.pauseVideo(owner, (Long) value);
                break;
            default:
                LiveConsoleWebClient.clickMobileModalFooter(owner, (Long) value);
                break;
        }
    }
}
