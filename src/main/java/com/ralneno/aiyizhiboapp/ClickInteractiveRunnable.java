/*
 * Runs a script in replyWebView that walks into a micro-app's shadow root and clicks one element,
 * then logs the script result.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

class ClickInteractiveRunnable implements Runnable {
    private final InteractiveClickTask task;

    public ClickInteractiveRunnable(InteractiveClickTask task) {
        this.task = task;
    }


    /**
     * The [class='...'] selectors match the whole attribute string, so class order and the leading
     * space in ' flex flex-jc-fe flex-wrap' must match exactly.
     */
    @Override
    public void run() {
        //点击互动
        ((ActivityLiveNewBinding) (task.activity.binding)).replyWebView.evaluateJavascript("javascript:" +
                "document.querySelector('#__qiankun_microapp_wrapper_for_live_interactive_micro_app__')" +
                ".shadowRoot.querySelector(\"div[class='interactive-approach-container pc']\")" +
                ".querySelector(\"div[class='approach-box pc']\").children[0]" +
                ".querySelector(\"div[class=' flex flex-jc-fe flex-wrap']\").children[0].click();", new DirectoryLogCallback(this));

    }
}
