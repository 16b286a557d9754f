/*
 * This is the last link of the login-restyling chain: it logs the result of the margin script
 * under the login-80px tag. marginCallback is only held.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

class TaobaoLoginMarginLogCallback implements ValueCallback<String> {
   final TaobaoLoginMarginCallback marginCallback;

   public TaobaoLoginMarginLogCallback(final TaobaoLoginMarginCallback marginCallback) {
      this.marginCallback = marginCallback;
   }

   @Override
   public void onReceiveValue(final String s) {
      LogUtil.getInstance().e("login-80px", s);
   }
}
