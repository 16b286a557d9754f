/*
 * Runs on the UI thread for a viewer newly seen by ZhifubaoEnterParser: it sends a random entry
 * reply, records the event through submitRoomInfo, may queue a spoken welcome, and bumps the enter
 * counter. The spoken welcome depends on the activity's welcomeEnterEnable field, which the other
 * welcome runnables also use; this run sets it false and starts an RxJava timer whose handle
 * replaces activity.welcomeEnterDisposable.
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

class ZhifubaoEnterWelcome implements Runnable {
    private final ZhifubaoEnterParser parser;
    private final String enter;

    public ZhifubaoEnterWelcome(ZhifubaoEnterParser parser, String enter) {
        this.parser = parser;
        this.enter = enter;
    }

    @Override
    public void run() {
        TextControlEventEntity eventEntity = null;
        String reply1 = "";
        if (!parser.activity.mEventIntos.isEmpty()) {
            // Picks any index 0 to size-1; a null entry sends nothing and leaves reply1 empty, so
            // the fallback text is recorded; every "@NAME" is replaced.
            int rand = new Random().nextInt(parser.activity.mEventIntos.size());
            eventEntity = parser.activity.mEventIntos.get(rand);
            if (eventEntity != null) {
                reply1 = eventEntity.getReply().replace("@NAME", enter);
                parser.activity.reply(reply1);
            }
        }
        //发送回复弹幕
        LiveRoomUpdateEntity.CommentContent commentContent = new LiveRoomUpdateEntity.CommentContent();
        commentContent.setTypes(2);
        commentContent.setComment(enter);
        // Without a rendered template the record's reply is "[name]来了".
        if (TextUtils.isEmpty(reply1)) {
            commentContent.setReply("[" + enter + "]来了");
        } else commentContent.setReply(reply1);
        parser.activity.liveRoomUpdateEntity.setComments(commentContent);
        // The entity is shared activity state, so audios are cleared to keep values set on it
        // earlier out of this submit.
        parser.activity.liveRoomUpdateEntity.setAudios(null);
        parser.activity.submitRoomInfo(parser.activity.liveRoomUpdateEntity);
        if (parser.activity.settingSaveEntity.isWelcomeEnter() && parser.activity.welcomeEnterEnable && (parser.activity.settingSaveEntity.getPlayModeSelect() != null || parser.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) && !TextUtils.isEmpty(parser.activity.settingSaveEntity.getWelcomeEnterTime())) {
            int time = Integer.parseInt(parser.activity.settingSaveEntity.getWelcomeEnterTime());
            parser.activity.welcomeEnterEnable = false;
            String crtNickname = enter;
            // The spoken name is cut to 6 chars, e.g. "abcdefgh" becomes "abcdef"; the record
            // keeps the full name.
            if (crtNickname.length() > 6) {
                crtNickname = crtNickname.substring(0, 6);
            }
            if (parser.activity.settingSaveEntity.getNickNameBehind() == 0) {
                if (parser.activity.settingSaveEntity.getNickNameBehindList().size() > 1) {
                    // Entry 0 of the suffix list is never appended: size 3 gives nextInt(2), so
                    // index 1 or 2; a list of size 0 or 1 adds nothing.
                    int randNickNameFix = new Random().nextInt(parser.activity.settingSaveEntity.getNickNameBehindList().size() - 1);
                    crtNickname = crtNickname + parser.activity.settingSaveEntity.getNickNameBehindList().get(randNickNameFix + 1);
                }
            }
            //欢迎
            String comment = "欢迎" + crtNickname.replaceAll("\\*", "") + "进入直播间";
            // A used template is rendered again with the shortened name; only the default text has
            // asterisks removed.
            if (!TextUtils.isEmpty(reply1) && eventEntity != null)
                comment = eventEntity.getReply().replace("@NAME", crtNickname);
            String playId = "";
            // The play-mode voice is preferred over the auxiliary-anchor voice; the gate condition
            // requires one to be non-null.
            if (parser.activity.settingSaveEntity.getPlayModeSelect() != null) {
                playId = parser.activity.settingSaveEntity.getPlayModeSelect().getVoice();
            } else if (parser.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) {
                playId = parser.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect().getVoice();
            }
            parser.activity.postHourlyReportInfo(comment, playId, "欢迎进入");
            // Delay in seconds; the gate reopens only in onWelcomeDelayElapsed.
            parser.activity.welcomeEnterDisposable = Observable
                    .timer(time, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DispatchListener(this, 8));
        }
        // Counted on every run, whether or not the spoken welcome was queued.
        parser.activity.livesContent.setEnterCount(parser.activity.livesContent.getEnterCount() + 1);
        parser.activity.binding.layoutLiveDetailContainer.tvDetailEnterCount.setText("" + parser.activity.livesContent.getEnterCount());
    }

    /**
     * Sets welcomeEnterEnable back to true so another welcome can be spoken; the Long argument is
     * not used.
     */
    static void onWelcomeDelayElapsed(ZhifubaoEnterWelcome self, Long aLong) {
        self.parser.activity.welcomeEnterEnable = true;
    }

}
