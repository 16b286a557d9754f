package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.beans.ShipinhaoLoginEntity;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Cookie;

/**
 * First step of the scan login. It reads the scan status and, once it qualifies, asks for the
 * profile with the stored cookies.
 */
class ShipinhaoScanStatusCallback extends StringCallback {
	   final LiveAccountSelectActivity activity;
	   final String url;

	   public ShipinhaoScanStatusCallback(LiveAccountSelectActivity activity, String url) {
	      this.activity = activity;
	      this.url = url;
	   }

	   @Override
	   public void onResponse(String response, int id) {
	      ShipinhaoLoginEntity shipinhaoLoginEntity = (ShipinhaoLoginEntity)CommonHelper.parseJsonWithLog("checkShipinhaoScan", response, response, ShipinhaoLoginEntity.class);
	      // Only status 1, 3 or 4 together with AcctStatus 1 go on. Any other reply ends here
	      // without a new request.
	      if (shipinhaoLoginEntity.getData().getStatus() == 1 || shipinhaoLoginEntity.getData().getStatus() == 3 || shipinhaoLoginEntity.getData().getStatus() == 4) {
	         // The null check comes first because comparing a null boxed value with 1 would throw
	         // on unboxing.
	         if (shipinhaoLoginEntity.getData().getAcctStatus() != null && shipinhaoLoginEntity.getData().getAcctStatus() == 1) {
	            List<Cookie> cookieItems;
	            synchronized (AppApplication.cookieStore) {
	                cookieItems = AppApplication.cookieStore.get(this.url);
	            }
	            StringBuilder cookieStr = new StringBuilder();

	            // Joins the stored cookies as "name=value;name=value"
	            for(int i = 0; i < cookieItems.size(); ++i) {
	               // Only the last pair skips the trailing ';'. For example, a=1 and b=2 give
	               // "a=1;b=2", and an empty list gives "".
	               if (i == cookieItems.size() - 1) {
	                  cookieStr.append(cookieItems.get(i).name()).append("=").append(cookieItems.get(i).value());
	               } else {
	                  cookieStr.append(cookieItems.get(i).name()).append("=").append(cookieItems.get(i).value()).append(";");
	               }
	            }

	            LogUtil.getInstance().e("cookieStore", cookieStr.toString());
	            // The same builder is handed on, and its text becomes the stored account cookie.
	            RequestUtils.getShipinhaoInfo(cookieStr.toString(), new ShipinhaoProfileCallback(this, cookieStr));
	         }
	      }

	   }

	   @Override
	   public void onError(Call call, Exception e, int id) {
	      ToastUtils.showLong(e.getMessage());
	   }
	}
