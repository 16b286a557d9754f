/*
 * Runs on the UI thread for one newly seen viewer: it sends a random entry reply, records the
 * event through submitRoomInfo, may queue a spoken welcome, and bumps the enter counter. The
 * spoken welcome depends on the activity's welcomeEnterEnable field, which the other welcome
 * runnables also use; this run sets it false and starts an RxJava timer whose handle replaces
 * activity.welcomeEnterDisposable. The counter update happens whether or not the welcome was
 * queued.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.beans.LiveRoomUpdateEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

import java.util.Random;
import java.util.concurrent.TimeUnit;

class Ali1688EnterWelcome implements Runnable {
    private final Ali1688EnterParser parser;
    private final String finalNickname;

    public Ali1688EnterWelcome(Ali1688EnterParser parser, String finalNickname) {
        this.parser = parser;
        this.finalNickname = finalNickname;
    }

    @Override
    public void run() {
        TextControlEventEntity eventEntity = null;
        String reply = "";
        if (!parser.activity.mEventIntos.isEmpty()) {
            // nextInt(size) yields an index from 0 to size-1; a null entry leaves reply empty, so
            // nothing is sent and the fallback text is recorded; replace substitutes every
            // "@NAME".
            int rand = new Random().nextInt(parser.activity.mEventIntos.size());
            eventEntity = parser.activity.mEventIntos.get(rand);
            if (eventEntity != null) {
                reply = eventEntity.getReply().replace("@NAME", finalNickname);
                parser.activity.reply(reply);
            }
        }
        //回复评论注释
        LiveRoomUpdateEntity.CommentContent commentContent = new LiveRoomUpdateEntity.CommentContent();
        commentContent.setTypes(2);
        commentContent.setComment(finalNickname);
        // The record holds the rendered reply, or "[name]来了" when no template produced one.
        if (TextUtils.isEmpty(reply)) {
            commentContent.setReply("[" + finalNickname + "]来了");
        } else commentContent.setReply(reply);
        parser.activity.liveRoomUpdateEntity.setComments(commentContent);
        // liveRoomUpdateEntity is a shared activity object, so audios are cleared to keep values
        // set on it earlier out of this submit.
        parser.activity.liveRoomUpdateEntity.setAudios(null);
        parser.activity.submitRoomInfo(parser.activity.liveRoomUpdateEntity);
        if (parser.activity.settingSaveEntity.isWelcomeEnter() && parser.activity.welcomeEnterEnable && (parser.activity.settingSaveEntity.getPlayModeSelect() != null || parser.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) && !TextUtils.isEmpty(parser.activity.settingSaveEntity.getWelcomeEnterTime())) {
            int time = Integer.parseInt(parser.activity.settingSaveEntity.getWelcomeEnterTime());
            parser.activity.welcomeEnterEnable = false;
            String crtNickname = finalNickname;
            // Only the spoken name is shortened: names over 6 chars keep the first 6, e.g.
            // "abcdefgh" becomes "abcdef", while the record above keeps the full name.
            if (crtNickname.length() > 6) {
                crtNickname = crtNickname.substring(0, 6);
            }
            if (parser.activity.settingSaveEntity.getNickNameBehind() == 0) {
                if (parser.activity.settingSaveEntity.getNickNameBehindList().size() > 1) {
                    // Index 0 of the suffix list is never chosen: with size 3, nextInt(2) gives 0
                    // or 1, so index 1 or 2 is appended; a list of size 0 or 1 adds no suffix.
                    int randNickNameFix = new Random().nextInt(parser.activity.settingSaveEntity.getNickNameBehindList().size() - 1);
                    crtNickname = crtNickname + parser.activity.settingSaveEntity.getNickNameBehindList().get(randNickNameFix + 1);
                }
            }
            //欢迎
            String comment = "欢迎" + crtNickname.replaceAll("\\*", "") + "进入直播间";
            // When a template was used it is re-rendered with the shortened, suffixed name;
            // asterisks are removed only from the default text.
            if (!TextUtils.isEmpty(reply) && eventEntity != null)
                comment = eventEntity.getReply().replace("@NAME", crtNickname);
            String playId = "";
            // The gate condition requires one mode to be non-null; the play-mode voice wins over
            // the auxiliary-anchor voice.
            if (parser.activity.settingSaveEntity.getPlayModeSelect() != null) {
                playId = parser.activity.settingSaveEntity.getPlayModeSelect().getVoice();
            } else if (parser.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) {
                playId = parser.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect().getVoice();
            }
            parser.activity.postHourlyReportInfo(comment, playId, "欢迎进入");
            // time is read in seconds. onWelcomeDelayElapsed alone sets the flag back.
            parser.activity.welcomeEnterDisposable = Observable
                    .timer(time, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DispatchListener(this, 7));
        }
        parser.activity.livesContent.setEnterCount(parser.activity.livesContent.getEnterCount() + 1);
        parser.activity.binding.layoutLiveDetailContainer.tvDetailEnterCount.setText("" + parser.activity.livesContent.getEnterCount());
    }

    /**
     * Sets welcomeEnterEnable back to true so the next welcome can be spoken; the Long argument is
     * not used.
     */
    static void onWelcomeDelayElapsed(Ali1688EnterWelcome self, Long aLong) {
        self.parser.activity.welcomeEnterEnable = true;
    }

}
