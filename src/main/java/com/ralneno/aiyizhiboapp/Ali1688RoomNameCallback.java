/*
 * Logs the result of a JavaScript evaluation and shows it as the room name with every double quote
 * removed, because string results arrive JSON-quoted.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

class Ali1688RoomNameCallback implements ValueCallback<String> {
    final LiveConsoleWebClient webClient;

    public Ali1688RoomNameCallback(LiveConsoleWebClient webClient) {
        this.webClient = webClient;
    }

    @Override
    public void onReceiveValue(String s) {
        LogUtil.getInstance().e("1688直播间", s);
        // For example "\"Room A\"" becomes Room A, while other escapes such as \n stay as typed.
        String substring = s.replaceAll("\"", "");
        this.webClient.liveActivity.binding.txtRoomName.setText(substring);
    }
}
