/*
 * Handles a viewer-entered notice found in page HTML. run() parses the markup with Jsoup and reads
 * the user name from the first notice container. When that name differs from the activity's
 * pddReplayEnter, it posts a click task and a delayed welcome on the UI thread and submits a
 * "[name]来了" comment through submitRoomInfo. The last name seen is kept in pddReplayEnter, which
 * is shared with the activity, so polling the same page again does not welcome one viewer twice.
 */
package com.ralneno.aiyizhiboapp;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.beans.LiveRoomUpdateEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.Random;

class Ali1688GuojiEnterParser extends InteractiveClickTask implements Runnable {
   final String html;

   public Ali1688GuojiEnterParser(final LiveNewActivity activity, final String html) {
      super(activity);
      this.html = html;
   }

   @Override
   public void run() {
      // 查找进入提示的容器
      Elements containers = Jsoup.parse(this.html).getElementsByClass("src-new-approach-notice-index-module__container--2zUd2 flex flex-jc-fs flex-as");
      // With no container there is no notice in this snapshot, so no state changes.
      if (containers.size() != 0) {
         try {
            String userName = containers.get(0).getElementsByClass("src-new-approach-notice-index-module__user-info_user_name--3Nm56").get(0).text();
            LogUtil.getInstance().e("loadHtml1688GuoJiEnter", userName);
            if (!TextUtils.isEmpty(userName)) {
               // 同一个人不重复处理
               if (!this.activity.pddReplayEnter.equals(userName)) {
                  this.activity.runOnUiThread(new ClickInteractiveRunnable(this));
                  TextControlEventEntity entity;
                  if (!this.activity.mEventIntos.isEmpty()) {
                     // nextInt(size) gives 0 to size-1, so with three templates index 0, 1 or 2 is
                     // picked; a template "欢迎@NAME" with name Ann gives "欢迎Ann".
                     int ran = new Random().nextInt(this.activity.mEventIntos.size());
                     entity = this.activity.mEventIntos.get(ran);
                  } else {
                     entity = null;
                  }
                  // With no templates the array still holds one element, an empty string.
                  String[] replies = {entity == null ? "" : entity.getReply().replace("@NAME", userName)};
                  LiveRoomUpdateEntity.CommentContent commentContent = new LiveRoomUpdateEntity.CommentContent();
                  commentContent.setTypes(2);
                  commentContent.setComment(userName);
                  commentContent.setReply("[" + userName + "]来了");
                  this.activity.liveRoomUpdateEntity.setComments(commentContent);
                  this.activity.liveRoomUpdateEntity.setAudios(null);
                  this.activity.submitRoomInfo(this.activity.liveRoomUpdateEntity);
                  this.activity.runOnUiThread(new WelcomeDelayRunnable(this, replies, userName));
               }
               // This is stored after the branch, even when the name is unchanged, so the next run
               // compares against it.
               this.activity.pddReplayEnter = userName;
            }
         } catch (Exception e) {
            // This also catches the IndexOutOfBoundsException from get(0) when the container has
            // no user-name element.
            LogUtil.getInstance().e(e.getMessage());
         }
      }
   }
}
