package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

/**
 * Swaps the web view for the live layout: hides llWebviewContainer and shows llLiveContainer, both
 * action bar buttons and btnVerify.
 */
class ZhifubaoLiveViewSwitch implements Runnable {
   final LiveConsoleWebClient this$1;

   public ZhifubaoLiveViewSwitch(final LiveConsoleWebClient this$1) {
      this.this$1 = this$1;
   }

   @Override
   public void run() {
      this.this$1.liveActivity.binding.actionBar.tvRight.setVisibility(View.VISIBLE);
      this.this$1.liveActivity.binding.actionBar.tvRight2.setVisibility(View.VISIBLE);
      this.this$1.liveActivity.binding.llWebviewContainer.setVisibility(View.GONE);
      this.this$1.liveActivity.binding.llLiveContainer.setVisibility(View.VISIBLE);
      this.this$1.liveActivity.binding.btnVerify.setVisibility(View.VISIBLE);
   }
}
