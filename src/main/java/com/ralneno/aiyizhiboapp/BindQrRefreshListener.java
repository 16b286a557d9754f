package com.ralneno.aiyizhiboapp;

import android.view.View;

/**
 * Refresh of the QR dialog: the login page is loaded again and its QR code read anew.
 */
class BindQrRefreshListener implements View.OnClickListener {
   final LiveAccountSelectActivity activity;

   public BindQrRefreshListener(LiveAccountSelectActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.loginDialog.dismiss();
      this.activity.toLogin = true;
      this.activity.binding.replyWebView.loadUrl(this.activity.loginUrl);
      this.activity.runOnUiThread(new BindQrRereadStep(this));
   }
}
