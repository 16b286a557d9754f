/*
 * Receives RxJava timer emissions for SplashActivity and passes each, cast to Long, to one of
 * three static steps: kind 0 to runNextWebviewTips, 1 to runNextLoginClearToken, any other value
 * to runNextFinish.
 */
package com.ralneno.aiyizhiboapp;

// kind selects which of the splash screen's timer steps receives the tick.
public final class SplashTimerConsumer implements io.reactivex.functions.Consumer {

    public final int kind;
    public final SplashActivity activity;

    public SplashTimerConsumer(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object aLong) {
        switch (kind) {
            case 0:
                SplashActivity.runNextWebviewTips(activity, (Long) aLong);
                break;
            case 1:
                SplashActivity.runNextLoginClearToken(activity, (Long) aLong);
                break;
            default:
                SplashActivity.runNextFinish(activity, (Long) aLong);
                break;
        }
    }
}
