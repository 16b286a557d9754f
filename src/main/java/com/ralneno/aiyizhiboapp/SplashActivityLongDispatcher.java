/*
 * Adapts an RxJava Consumer to SplashActivity: each value is cast to Long and sent to runNextLogin
 * for mode 0, runNextMain for 1, runNextMainDelayed for 2, and runOnCreateCheck for any other
 * mode.
 */
package com.ralneno.aiyizhiboapp;

/** Passes a Long value to the {@link SplashActivity} handler chosen by mode. */
public final class SplashActivityLongDispatcher implements io.reactivex.functions.Consumer {

    public final SplashActivity activity;
    public final int mode;

    public SplashActivityLongDispatcher(SplashActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void accept(Object value) {
        // Negative and out-of-range modes all fall to runOnCreateCheck.
        switch (mode) {
            case 0:
                SplashActivity.runNextLogin(activity, (Long) value);
                break;
            case 1:
                SplashActivity.runNextMain(activity, (Long) value);
                break;
            case 2:
                SplashActivity.runNextMainDelayed(activity, (Long) value);
                break;
            default:
                SplashActivity.runOnCreateCheck(activity, (Long) value);
                break;
        }
    }
}
