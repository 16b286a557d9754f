/*
 * Adapts an RxJava Consumer to LiveAccountSelectActivity: each value is cast to Long and passed to
 * onLongEventPrimary when mode is 0, and to onLongEventSecondary for every other mode, negative
 * values included.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/** Passes a Long value to the {@link LiveAccountSelectActivity} handler chosen by mode. */
public final class LiveAccountSelectLongDispatcher implements Consumer {

    public final LiveAccountSelectActivity activity;
    public final int mode;

    public LiveAccountSelectLongDispatcher(LiveAccountSelectActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void accept(Object value) {
        // A value that is not a Long fails the cast with ClassCastException.
        switch (mode) {
            case 0:
                LiveAccountSelectActivity.onLongEventPrimary(activity, (Long) value);
                break;
            default:
                LiveAccountSelectActivity.onLongEventSecondary(activity, (Long) value);
                break;
        }
    }
}
