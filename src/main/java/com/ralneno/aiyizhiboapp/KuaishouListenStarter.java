/*
 * Runnable that blanks the main WebView and then either asks the activity for websocket details,
 * when the stored path or token is empty, or opens a listener with the token, stream ID and path
 * and stores the returned client on the activity.
 */
package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.service.FetchDouYin;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

class KuaishouListenStarter implements Runnable {
    final LiveRoomWebClient webClient;

    public KuaishouListenStarter(LiveRoomWebClient client) {
        this.webClient = client;
    }

    @Override
    public void run() {
        this.webClient.activity.binding.webView.loadUrl("about:blank");
        if (TextUtils.isEmpty(this.webClient.activity.kuaiShouWebsocketPath) || TextUtils.isEmpty(this.webClient.activity.kuaiShouWebsocketToken)) {
            this.webClient.activity.getKuaiShouLiveWebsocket();
            return;
        }
        // A failure is only logged and printed, so webSocketClient keeps its previous value.
        try {
            this.webClient.activity.webSocketClient = FetchDouYin.startKuaiShouListening(this.webClient.activity.kuaiShouWebsocketToken, this.webClient.activity.webLiveStreamId, this.webClient.activity.kuaiShouWebsocketPath);
        } catch (Exception e) {
            LogUtil.getInstance().e("startKuaiShouListening", e.getMessage());
            e.printStackTrace();
        }
    }
}
