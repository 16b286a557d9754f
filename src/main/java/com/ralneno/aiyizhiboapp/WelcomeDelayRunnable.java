/*
 * Queues a spoken welcome for one viewer when the settings and the activity's welcomeEnterEnable
 * field allow it, then bumps the enter counter on every run. Unlike the parser-driven welcome
 * runnables, it takes its text from replies[0] rather than a template and neither shortens the
 * name nor appends a suffix. The flag is set false before the RxJava timer is started.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

import java.util.concurrent.TimeUnit;

class WelcomeDelayRunnable implements Runnable {
    private final InteractiveClickTask task;
    /**
     * The caller's array: run writes the default text into element 0, so the caller sees the
     * change, and the array must have at least one element.
     */
    private final String[] replies;
    private final String finalNickname;

    public WelcomeDelayRunnable(InteractiveClickTask task, String[] replies, String finalNickname) {
        this.task = task;
        this.replies = replies;
        this.finalNickname = finalNickname;
    }

    @Override
    public void run() {
        if (task.activity.settingSaveEntity.isWelcomeEnter() && task.activity.welcomeEnterEnable && (task.activity.settingSaveEntity.getPlayModeSelect() != null || task.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) && !TextUtils.isEmpty(task.activity.settingSaveEntity.getWelcomeEnterTime())) {
            int time = Integer.parseInt(task.activity.settingSaveEntity.getWelcomeEnterTime());
            task.activity.welcomeEnterEnable = false;
            // A non-empty replies[0] is spoken as given; asterisks are stripped from the name only
            // in this default.
            if (TextUtils.isEmpty(replies[0])) {
                replies[0] = "欢迎" + finalNickname.replaceAll("\\*", "") + "进入直播间";//欢迎XXX进入直播间
            }
            String playId = "";
            // The gate condition requires one mode to be non-null; the play-mode voice is
            // preferred.
            if (task.activity.settingSaveEntity.getPlayModeSelect() != null)
                playId = task.activity.settingSaveEntity.getPlayModeSelect().getVoice();
            else if (task.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null)
                playId = task.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect().getVoice();
            task.activity.postHourlyReportInfo(replies[0], playId, "欢迎进入");
            // The gate stays closed until onWelcomeDelayElapsed runs. time is in seconds.
            task.activity.welcomeEnterDisposable = Observable
                    .timer(time, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivityListenerDispatcher(this, 9));
        }
        // Runs even when the welcome was skipped because the gate was closed.
        task.activity.livesContent.setEnterCount(task.activity.livesContent.getEnterCount() + 1);
        ((ActivityLiveNewBinding) (task.activity.binding)).layoutLiveDetailContainer.tvDetailEnterCount.setText("" + task.activity.livesContent.getEnterCount());
    }

    /**
     * Sets welcomeEnterEnable back to true; the Long argument is not used.
     */
    static void onWelcomeDelayElapsed(WelcomeDelayRunnable self, Long aLong) {
        self.task.activity.welcomeEnterEnable = true;
    }

}
