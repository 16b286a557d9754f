/*
 * Handles the string result of a JavaScript evaluation: a result containing "null" shows a long
 * toast telling the user to start the live before entering the control page, otherwise it clicks a
 * button in the reply WebView.
 */
package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.tencent.smtt.sdk.ValueCallback;

class Ali1688GuojiLiveEntryCallback implements ValueCallback<String> {
    final LiveConsoleWebClient webClient;

    public Ali1688GuojiLiveEntryCallback(LiveConsoleWebClient webClient) {
        this.webClient = webClient;
    }

    @Override
    public void onReceiveValue(String s) {
        // A JavaScript null comes back as the text null, and any result that contains those
        // letters takes this branch.
        if (s.contains("null")) {
            ToastUtils.showLong("暂未开播，请开启直播后再进入控场页面");
        } else {
            // The selector finds the first div whose class attribute is exactly item-btns, then
            // clicks the second child of its first child.
            this.webClient.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('div[class=item-btns]').children[0].children[1].click();", null);
        }
    }
}
