package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.beans.MessageEventBean;

import java.util.concurrent.TimeUnit;

class KeywordQueueDoneListener implements MediaPlayer.OnCompletionListener {
    final LiveNewActivity this$0;
    final int val$index;

    public KeywordQueueDoneListener(LiveNewActivity liveNewActivity, int i) {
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
        EventBus.getDefault().post(messageEventBean);
        String playTime = this.this$0.settingSaveEntity.getPlayTime();
        Observable.timer(TextUtils.isEmpty(playTime) ? 1 : Integer.parseInt(playTime), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LibraryListConsumer(this, this.val$index));
    }

    static void onItemDelayElapsed(KeywordQueueDoneListener self, int index, Long e) {
        // After the last index the list is cleared, keyword mode stops and normal audio
        // resumes. Otherwise the next index plays.
        if (index + 1 >= self.this$0.keyReplays.length) {
            self.this$0.keyReplays = null;
            self.this$0.keywordStop();
            self.this$0.audioPlay();
            return;
        }
        self.this$0.keywordMathNoStopPlay(index + 1);
    }
}
