package com.ralneno.aiyizhiboapp;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.beans.MessageEventBean;

import java.util.concurrent.TimeUnit;

class LiveNewActivity$71 implements MediaPlayer.OnCompletionListener {
    final LiveNewActivity this$0;
    final int val$index;

    public LiveNewActivity$71(LiveNewActivity liveNewActivity, int i) {
        this.this$0 = liveNewActivity;
        this.val$index = i;
    }

    /**
     * Plays keyReplays in order, one index per completion, with a delay of playTime seconds (one
     * second if empty).
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.this$0.mKeywordMediaPlayer.reset();
        MessageEventBean messageEventBean = new MessageEventBean(102);
        MessageEvents.MessageBus.getDefault().post(messageEventBean);
        String playTime = this.this$0.settingSaveEntity.getPlayTime();
        TimerObservables.TimerObservable.timer(TextUtils.isEmpty(playTime) ? 1 : Integer.parseInt(playTime), TimeUnit.SECONDS).observeOn(MainThreadSchedulers.UiSchedulers.mainThread()).subscribe((e) -> {
            // After the last index the list is cleared, keyword mode stops and normal audio
            // resumes. Otherwise the next index plays.
            if (this.val$index + 1 >= this.this$0.keyReplays.length) {
                this.this$0.keyReplays = null;
                this.this$0.keywordStop();
                this.this$0.audioPlay();
                return;
            }
            this.this$0.keywordMathNoStopPlay(this.val$index + 1);
        });
    }
}
