package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.service.FetchDouYin;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

class KuaishouListenStarter implements Runnable {
    final LiveRoomWebClient this$1;

    public KuaishouListenStarter(LiveRoomWebClient client) {
        this.this$1 = client;
    }

    /**
     * Blanks the page first. Without both the websocket path and token it fetches them and stops
     * here. Otherwise it listens using the captured stream id.
     */
    @Override
    public void run() {
        this.this$1.this$0.binding.webView.loadUrl("about:blank");
        if (TextUtils.isEmpty(this.this$1.this$0.kuaiShouWebsocketPath) || TextUtils.isEmpty(this.this$1.this$0.kuaiShouWebsocketToken)) {
            this.this$1.this$0.getKuaiShouLiveWebsocket();
            return;
        }
        // A failed start is only logged, and webSocketClient keeps its previous value.
        try {
            this.this$1.this$0.webSocketClient = FetchDouYin.startKuaiShouListening(this.this$1.this$0.kuaiShouWebsocketToken, this.this$1.this$0.webLiveStreamId, this.this$1.this$0.kuaiShouWebsocketPath);
        } catch (Exception e) {
            LogUtil.getInstance().e("startKuaiShouListening", e.getMessage());
            e.printStackTrace();
        }
    }
}
