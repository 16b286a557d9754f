/*
 * Takes the first "biz-info-message-container" element from an HTML snapshot, pulls a viewer
 * nickname from its text and, for a new name, posts an Ali1688EnterWelcome to the UI thread.
 * Duplicates are detected with activity.pddReplayEnter, the same field PddEnterParser writes, so
 * both parsers compare against whichever name was stored last.
 */
package com.ralneno.aiyizhiboapp;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.utils.LogUtil;

class Ali1688EnterParser implements Runnable {
    final LiveNewActivity activity;
    private final String html;//1688评论

    public Ali1688EnterParser(LiveNewActivity activity, String html) {
        this.activity = activity;
        this.html = html;
    }

    @Override
    public void run() {
        Elements oldReplyWebViewElements = Jsoup.parse(html).getElementsByClass("biz-info-message-container");
        if (oldReplyWebViewElements.size() != 0) {
            try {
                String resultSB = oldReplyWebViewElements.get(0).text();
                // The nickname is the first space-separated token, cut before "等" when it appears,
                // e.g. "abc等3 ..." gives "abc等3" and then "abc"; a token starting with "等" yields
                // an empty name, which is skipped.
                String nickName = resultSB.split(" ")[0];
                if (nickName.contains("等")) {
                    nickName = nickName.split("等")[0];
                }
                LogUtil.getInstance().e("loadHtml1688Enter", nickName);
                if (!TextUtils.isEmpty(nickName)) {
                    // pddReplayEnter must be non-null or equals throws and the catch only logs;
                    // the name is stored even when the text lacks "进入直播间", so re-reading the same
                    // message never welcomes twice.
                    if (!activity.pddReplayEnter.equals(nickName)) {
                        if (resultSB.contains("进入直播间")) {
                            activity.runOnUiThread(new Ali1688EnterWelcome(this, nickName));
                        }
                    }
                    activity.pddReplayEnter = nickName;
                }
            } catch (Exception e) {
                LogUtil.getInstance().e(e.getMessage());
            }
        }
    }
}
