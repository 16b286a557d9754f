/*
 * Processes one poll response of live-room messages. onResponse parses the JSON into a message
 * entity and, only when errCode is 0, stores the returned live cookies and walks msgList in order.
 * Type 1 messages are chat: they are forwarded to EventBus and then to the activity's keyword or
 * AI reply methods. Type 10005 messages are entries: each one may send a templated greeting,
 * submits a room comment, may schedule a spoken welcome and adds to the enter count. The
 * activity's welcomeEnterEnable flag throttles welcomes: scheduling one sets it false, and
 * onTimerTick sets it back to true.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;
import okhttp3.Call;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.beans.LiveRoomUpdateEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.ShipinhaoMsgEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Random;
import java.util.concurrent.TimeUnit;

class ShipinhaoMessagePollCallback extends StringCallback {
   final LiveNewActivity activity;

   public ShipinhaoMessagePollCallback(final LiveNewActivity activity) {
      this.activity = activity;
   }

   /**
    * The tick is ignored; this only reopens the welcome gate that is closed when a welcome is
    * scheduled.
    */
   static void onTimerTick(final ShipinhaoMessagePollCallback self, final Long tick) {
      self.activity.welcomeEnterEnable = true;
   }

   @Override
   public void onError(final Call call, final Exception e, final int id) {
      LogUtil.getInstance().e("checkShipinhaoMsg", e.getMessage());
   }

   @Override
   public void onResponse(final String response, final int id) {
      ShipinhaoMsgEntity entity = (ShipinhaoMsgEntity) CommonHelper.parseJsonWithLog("checkShipinhaoMsg", response, response, ShipinhaoMsgEntity.class);
      // 请求成功
      if (entity.getErrCode().intValue() == 0) {
         // This is replaced on each successful poll, even when msgList is empty.
         this.activity.liveCookie = entity.getData().getLiveCookies();
         if (entity.getData().getMsgList() != null && !entity.getData().getMsgList().isEmpty()) {
            for (int k = 0; k < ((ShipinhaoMsgEntity.DataDTO) entity.getData()).getMsgList().size(); ++k) {
               final ShipinhaoMsgEntity.DataDTO.MsgListDTO msgBean = (ShipinhaoMsgEntity.DataDTO.MsgListDTO) ((ShipinhaoMsgEntity.DataDTO) entity.getData()).getMsgList().get(k);
               if (msgBean.getType().intValue() == 1) {
                  String msg = msgBean.getContent();
                  String nickName = msgBean.getNickname();
                  // This is set from the logged-in account on every chat message, not from the
                  // sender's nickname.
                  this.activity.nickName = this.activity.accountEntity.getNickName();
                  // 显示聊天
                  EventBus.getDefault().post(new MessageEventBean(MessageEventType.ShiPinHaoChatMessage, msg, nickName));
                  // 跳过过滤的
                  boolean isExist = false;
                  // There is no break: the whole guide list is scanned, and any exact text match
                  // marks the message to be skipped.
                  for (final TextControlEventEntity entity2 : this.activity.mEventGuides) {
                     if (msg.equals(entity2.getReply())) {
                        isExist = true;
                     }
                  }
                  if (isExist) {
                     // Only this message is skipped; later messages in this response are still
                     // handled.
                     continue;
                  }
                  this.activity.coldFieldTimeMap.put("message", System.currentTimeMillis());
                  // Reply routing by the two settings: audio 1 and text 1 run checkKeyword and
                  // replyKeyword. Audio 1 alone runs checkKeyword and checkKeywordAI(1). Text 1
                  // alone runs checkKeywordAI(0) and replyKeyword. Otherwise only
                  // checkKeywordAI(2) runs.
                  if (this.activity.settingSaveEntity.getAudioReplayType() == 1 && this.activity.settingSaveEntity.getTextReplayType() == 1) {
                     this.activity.checkKeyword(msg, nickName);
                     this.activity.replyKeyword(msg, nickName);
                  } else if (this.activity.settingSaveEntity.getAudioReplayType() == 1) {
                     this.activity.checkKeyword(msg, nickName);
                     this.activity.checkKeywordAI(1, msg, nickName);
                  } else if (this.activity.settingSaveEntity.getTextReplayType() == 1) {
                     this.activity.checkKeywordAI(0, msg, nickName);
                     this.activity.replyKeyword(msg, nickName);
                  } else {
                     this.activity.checkKeywordAI(2, msg, nickName);
                  }
               } else if (msgBean.getType().intValue() == 10005) {
                  this.activity.coldFieldTimeMap.put("enter", System.currentTimeMillis());
                  final String nickName2 = msgBean.getNickname();
                  this.activity.lastInterNickName = nickName2;
                  String result = "";
                  // This stays 0 when the viewer has no badges or the first badge has no level;
                  // only the first badge is read.
                  long badgeLevel = 0;
                  TextControlEventEntity entity3 = null;
                  if (!this.activity.mEventIntos.isEmpty()) {
                     if (msgBean.getFinderLiveContact().getBadgeInfos() != null && msgBean.getFinderLiveContact().getBadgeInfos().size() > 0 && msgBean.getFinderLiveContact().getBadgeInfos().get(0).getBadgeLevel() != null) {
                        badgeLevel = msgBean.getFinderLiveContact().getBadgeInfos().get(0).getBadgeLevel();
                     }
                     result = "[" + nickName2 + "]来了";
                     int ran = new Random().nextInt(this.activity.mEventIntos.size());
                     entity3 = this.activity.mEventIntos.get(ran);
                     // The member event carries the plain "[name]来了" text, because it is posted
                     // before result is replaced by the template.
                     EventBus.getDefault().post(new MessageEventBean(MessageEventType.ShiPinHaoMemberMessage, result, nickName2, 0));
                     result = entity3.getReply().replace("@NAME", nickName2);
                     // getConfig holds the minimum badge level as an integer string. Config "3"
                     // with badge 5 sends the reply, while badge 2 clears result; config "0" lets
                     // viewers with no badge through.
                     if (badgeLevel >= Integer.parseInt(entity3.getConfig())) {
                        this.activity.reply(result);
                     } else {
                        result = "";
                     }
                  }
                  final LiveRoomUpdateEntity.CommentContent commentContent = new LiveRoomUpdateEntity.CommentContent();
                  commentContent.setTypes(2);
                  commentContent.setComment(nickName2);
                  // An empty result, from no templates or a failed badge check, falls back to the
                  // default entry text.
                  if (TextUtils.isEmpty(result)) {
                     commentContent.setReply("[" + nickName2 + "]来了");
                  } else {
                     commentContent.setReply(result);
                  }
                  this.activity.liveRoomUpdateEntity.setComments(commentContent);
                  this.activity.liveRoomUpdateEntity.setAudios(null);
                  this.activity.submitRoomInfo(this.activity.liveRoomUpdateEntity);
                  // 开启欢迎进入
                  if (this.activity.settingSaveEntity.isWelcomeEnter() && this.activity.welcomeEnterEnable && (this.activity.settingSaveEntity.getPlayModeSelect() != null || this.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) && !TextUtils.isEmpty(this.activity.settingSaveEntity.getWelcomeEnterTime())) {
                     // The delay is in seconds and is used by the timer scheduled below.
                     final int time = Integer.parseInt(this.activity.settingSaveEntity.getWelcomeEnterTime());
                     // The gate is closed before scheduling, so entries that arrive until it
                     // reopens get no spoken welcome.
                     this.activity.welcomeEnterEnable = false;
                     String replaceNickName = nickName2;
                     // Long names are cut to six characters: "abcdefgh" becomes "abcdef".
                     if (replaceNickName.length() > 6) {
                        replaceNickName = replaceNickName.substring(0, 6);
                     }
                     // 随机放后面的昵称
                     if (this.activity.settingSaveEntity.getNickNameBehind() == 0 && this.activity.settingSaveEntity.getNickNameBehindList().size() > 1) {
                        // nextInt(size - 1) + 1 picks an index from 1 to size - 1 and never 0;
                        // with three suffixes it picks 1 or 2. The size > 1 check keeps the bound
                        // passed to nextInt positive.
                        final int ranNickNameBehind = new Random().nextInt(this.activity.settingSaveEntity.getNickNameBehindList().size() - 1) + 1;
                        replaceNickName = replaceNickName + this.activity.settingSaveEntity.getNickNameBehindList().get(ranNickNameBehind);
                     }
                     // The template is reused only if the badge check passed. Otherwise asterisks
                     // are stripped for the default text, so "a*b" gives "欢迎ab进入直播间".
                     if (!TextUtils.isEmpty(result) && entity3 != null) {
                        result = entity3.getReply().replace("@NAME", replaceNickName);
                     } else {
                        result = "欢迎" + replaceNickName.replaceAll("\\*", "") + "进入直播间";
                     }
                     String voice = "";
                     // The play-mode voice wins when both modes are set.
                     if (this.activity.settingSaveEntity.getPlayModeSelect() != null) {
                        voice = this.activity.settingSaveEntity.getPlayModeSelect().getVoice();
                     } else if (this.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) {
                        voice = this.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect().getVoice();
                     }
                     this.activity.postHourlyReportInfo(result, voice, "欢迎进入");
                     // The disposable is kept on the activity; the timer runs on the io scheduler
                     // and its result is delivered on the main thread.
                     this.activity.welcomeEnterDisposable = Observable.timer((long) time, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityListenerDispatcher(this, 11));
                  }
                  final LiveNewActivity activity = this.activity;
                  // This counts every entry, whether or not a greeting or welcome was sent.
                  activity.livesContent.setEnterCount(activity.livesContent.getEnterCount() + 1);
                  this.activity.binding.layoutLiveDetailContainer.tvDetailEnterCount.setText(this.activity.livesContent.getEnterCount() + "");
               } else {
                  LogUtil.getInstance().e("getType", msgBean.getType() + "-----");
               }
            }
         }
      }
   }
}
