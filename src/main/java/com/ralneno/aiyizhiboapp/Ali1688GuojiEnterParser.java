package com.ralneno.aiyizhiboapp;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.beans.LiveRoomUpdateEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.Random;

/**
 * Gets one page HTML snapshot and reacts only to the first entry notice in it.
 */
class Ali1688GuojiEnterParser extends InteractiveClickTask implements Runnable {
   final String val$html;
   final LiveNewActivity this$0;

   public Ali1688GuojiEnterParser(final LiveNewActivity this$0, final String val$html) {
      super(this$0);
      this.this$0 = this$0;
      this.val$html = val$html;
   }

   @Override
   public void run() {
      // 查找进入提示的容器
      Elements containers = Jsoup.parse(this.val$html).getElementsByClass("src-new-approach-notice-index-module__container--2zUd2 flex flex-jc-fs flex-as");
      // With no notice container there is nothing to do.
      if (containers.size() != 0) {
         try {
            String userName = containers.get(0).getElementsByClass("src-new-approach-notice-index-module__user-info_user_name--3Nm56").get(0).text();
            LogUtil.getInstance().e("loadHtml1688GuoJiEnter", userName);
            if (!TextUtils.isEmpty(userName)) {
               // 同一个人不重复处理
               if (!this.this$0.pddReplayEnter.equals(userName)) {
                  this.this$0.runOnUiThread(new ClickInteractiveRunnable(this));
                  TextControlEventEntity entity;
                  if (!this.this$0.mEventIntos.isEmpty()) {
                     // nextInt needs a positive bound, hence the isEmpty check.
                     int ran = new Random().nextInt(this.this$0.mEventIntos.size());
                     entity = this.this$0.mEventIntos.get(ran);
                  } else {
                     entity = null;
                  }
                  // "@NAME" becomes the visitor name, e.g. "Hi @NAME" with name abc gives "Hi
                  // abc".
                  String[] replies = {entity == null ? "" : entity.getReply().replace("@NAME", userName)};
                  LiveRoomUpdateEntity.CommentContent commentContent = new LiveRoomUpdateEntity.CommentContent();
                  commentContent.setTypes(2);
                  commentContent.setComment(userName);
                  commentContent.setReply("[" + userName + "]来了");
                  this.this$0.liveRoomUpdateEntity.setComments(commentContent);
                  this.this$0.liveRoomUpdateEntity.setAudios(null);
                  this.this$0.submitRoomInfo(this.this$0.liveRoomUpdateEntity);
                  this.this$0.runOnUiThread(new WelcomeDelayRunnable(this, replies, userName));
               }
               // Stored even when unchanged, so it always holds the latest name seen.
               this.this$0.pddReplayEnter = userName;
            }
         } catch (Exception e) {
            // Any failure, such as get(0) on an empty user-name result, is logged and the snapshot
            // is dropped.
            LogUtil.getInstance().e(e.getMessage());
         }
      }
   }
}
