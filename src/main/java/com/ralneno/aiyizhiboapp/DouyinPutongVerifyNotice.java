package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.DouYinPuTongScanEntity;

/**
 * The account must be verified in the Douyin app first: its message is shown and the polling ends.
 */
class DouyinPutongVerifyNotice implements Runnable {
   final DouyinPutongScanCallback this$1;
   final DouYinPuTongScanEntity val$douYinPuTongScanEntity;

   public DouyinPutongVerifyNotice(DouyinPutongScanCallback outer, DouYinPuTongScanEntity douYinPuTongScanEntity) {
      this.this$1 = outer;
      this.val$douYinPuTongScanEntity = douYinPuTongScanEntity;
   }

   @Override
   public void run() {
      ToastUtils.showLong(this.val$douYinPuTongScanEntity.getData().getDescription());
   }
}
