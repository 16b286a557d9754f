/*
 * Takes the last "itemIcon___sZGjm" element of an HTML snapshot, reads the nickname from its first
 * "roomUserStyle___ZRyLt" element, and posts a ZhifubaoEnterWelcome when the name differs from
 * activity.zhifubaoEnterName.
 */
package com.ralneno.aiyizhiboapp;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

class ZhifubaoEnterParser implements Runnable {
    final LiveNewActivity activity;
    private final String html;//zhifubao评论

    public ZhifubaoEnterParser(LiveNewActivity activity, String html) {
        this.activity = activity;
        this.html = html;
    }

    @Override
    public void run() {
        Elements oldReplyWebViewElements = Jsoup.parse(html).getElementsByClass("itemIcon___sZGjm");
        if (oldReplyWebViewElements.size() != 0) {
            Elements nickNames = oldReplyWebViewElements.get(oldReplyWebViewElements.size() - 1).getElementsByClass("roomUserStyle___ZRyLt");
            if (nickNames.isEmpty()) {
                return;
            }
            String nickName = nickNames.get(0).text();
            LogUtil.getInstance().e("loadHtmlZhifubaoEnter", nickName);
            // zhifubaoEnterName must be non-null since equals is called on it and nothing here
            // catches exceptions; the name is stored only when a welcome is posted.
            if (!activity.zhifubaoEnterName.equals(nickName)) {
                //欢迎进入
                activity.runOnUiThread(new ZhifubaoEnterWelcome(this, nickName));
                activity.zhifubaoEnterName = nickName;
            }
        }
    }
}
