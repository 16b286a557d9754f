/*
 * Switches the activity's screen from the web view to the live view. It shows both right-hand
 * action-bar buttons and the verify button, hides llWebviewContainer and shows llLiveContainer.
 * Because it changes views, it must run on the UI thread.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

class ZhifubaoLiveViewSwitch implements Runnable {
   final LiveConsoleWebClient webClient;

   public ZhifubaoLiveViewSwitch(final LiveConsoleWebClient webClient) {
      this.webClient = webClient;
   }

   @Override
   public void run() {
      this.webClient.liveActivity.binding.actionBar.tvRight.setVisibility(View.VISIBLE);
      this.webClient.liveActivity.binding.actionBar.tvRight2.setVisibility(View.VISIBLE);
      this.webClient.liveActivity.binding.llWebviewContainer.setVisibility(View.GONE);
      this.webClient.liveActivity.binding.llLiveContainer.setVisibility(View.VISIBLE);
      this.webClient.liveActivity.binding.btnVerify.setVisibility(View.VISIBLE);
   }
}
