package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.DouYinPuTongScanEntity;

/**
 * The account must be verified in the Douyin app first: its message is shown and the polling ends.
 */
class DouyinTuangouVerifyNotice implements Runnable {
   final DouyinTuangouScanCallback scanCallback;
   final DouYinPuTongScanEntity douYinPuTongScanEntity;

   public DouyinTuangouVerifyNotice(DouyinTuangouScanCallback outer, DouYinPuTongScanEntity douYinPuTongScanEntity) {
      this.scanCallback = outer;
      this.douYinPuTongScanEntity = douYinPuTongScanEntity;
   }

   @Override
   public void run() {
      ToastUtils.showLong(this.douYinPuTongScanEntity.getData().getDescription());
   }
}
