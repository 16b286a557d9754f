package com.ralneno.aiyizhiboapp;

import android.view.View;

/**
 * Refresh of the QR dialog: the login page is loaded again and its QR code read anew.
 */
class BindQrRefreshListener implements View.OnClickListener {
   final LiveAccountSelectActivity this$0;

   public BindQrRefreshListener(LiveAccountSelectActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onClick(View v) {
      this.this$0.loginDialog.dismiss();
      this.this$0.toLogin = true;
      this.this$0.binding.replyWebView.loadUrl(this.this$0.loginUrl);
      this.this$0.runOnUiThread(new BindQrRereadStep(this));
   }
}
