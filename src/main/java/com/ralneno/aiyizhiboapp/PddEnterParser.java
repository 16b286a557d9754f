/*
 * Reads the first two "oxwhV3sf" elements of an HTML snapshot as a nickname and an action text,
 * then posts a PddEnterWelcome or a PddEnterFollowReply to the UI thread. Duplicates are detected
 * with activity.pddReplayEnter, which Ali1688EnterParser also writes.
 */
package com.ralneno.aiyizhiboapp;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.utils.LogUtil;

class PddEnterParser implements Runnable {
    final LiveNewActivity activity;
    private final String html;//pdd评论

    public PddEnterParser(LiveNewActivity activity, String html) {
        this.activity = activity;
        this.html = html;
    }

    @Override
    public void run() {
        Elements oldReplyWebViewElements = Jsoup.parse(html).getElementsByClass("oxwhV3sf");
        if (oldReplyWebViewElements.size() != 0) {
            try {
                String nickName = oldReplyWebViewElements.get(0).text();
                // With only one matching element, get(1) throws; the catch logs it and
                // pddReplayEnter keeps its old value.
                String resultSB = oldReplyWebViewElements.get(1).text();
                LogUtil.getInstance().e("loadHtmlPDDEnter", nickName + "---" + resultSB);
                if (!TextUtils.isEmpty(nickName)) {
                    if (!activity.pddReplayEnter.equals(nickName)) {
                        // Only the exact text "来了" welcomes; text containing "关注" sends the follow
                        // reply, with "@NAME" replaced here before posting.
                        if ("来了".equals(resultSB)) {
                            activity.runOnUiThread(new PddEnterWelcome(this, nickName));
                        } else if (resultSB.contains("关注") && activity.mEventFollow != null) {
                            String replay = activity.mEventFollow.getReply().replace("@NAME", nickName);
                            activity.runOnUiThread(new PddEnterFollowReply(this, replay));
                        }
                    }
                    // Stored for any non-empty name, so the same top message is not handled again
                    // on the next snapshot.
                    activity.pddReplayEnter = nickName;
                }
            } catch (Exception e) {
                LogUtil.getInstance().e(e.getMessage());
            }
        }
    }
}
