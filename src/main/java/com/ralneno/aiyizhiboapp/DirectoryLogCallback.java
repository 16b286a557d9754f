/*
 * Receives the result string of the script run by ClickInteractiveRunnable and writes it to the
 * error log under "发送目录".
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

class DirectoryLogCallback implements ValueCallback<String> {
    private final ClickInteractiveRunnable parent;

    public DirectoryLogCallback(ClickInteractiveRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onReceiveValue(String s) {
        LogUtil.getInstance().e("发送目录", s);
    }
}
