/*
 * Callback for an account-info request. A reply with stat "ok" and a non-null result fills the
 * activity's account entity from the result plus the cookie and path given at construction, then
 * starts a 6-second main-thread timer. Request errors and unparsable replies are only logged;
 * onTimerTick opens the console list page for the stored app ID.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.ZhifubaoInfoEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

class ZhifubaoAccountInfoCallback extends StringCallback {
    final String cookie;
    final String path;
    final LiveNewActivity activity;

    public ZhifubaoAccountInfoCallback(LiveNewActivity activity, String cookie, String path) {
        this.activity = activity;
        this.cookie = cookie;
        this.path = path;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.getInstance().e("getZhifubaoInfo", e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtil.getInstance().e("getZhifubaoInfo", response);
        try {
            ZhifubaoInfoEntity zhifubaoInfoEntity = new Gson().fromJson(response, ZhifubaoInfoEntity.class);
            // Any other stat or a null result leaves the account unchanged and schedules nothing.
            // An empty body makes Gson return null, so the call here throws and is logged by the
            // catch.
            if ("ok".equals(zhifubaoInfoEntity.getStat()) && zhifubaoInfoEntity.getResult() != null) {
                this.activity.accountEntity.setID(zhifubaoInfoEntity.getResult().getAppId());
                this.activity.accountEntity.setCookies(this.cookie);
                // The path given at construction is stored in the remark field.
                this.activity.accountEntity.setRemark(this.path);
                this.activity.accountEntity.setNickName(zhifubaoInfoEntity.getResult().getAppName());
                LiveNewActivity liveNewActivity = this.activity;
                // The activity's nickName is read back from the entity, so it must come after
                // setNickName.
                liveNewActivity.nickName = liveNewActivity.accountEntity.getNickName();
                this.activity.accountEntity.setHeader(zhifubaoInfoEntity.getResult().getLogo());
                // 5184000000 ms is 60 days, so remain_time becomes the current time plus 60 days,
                // formatted as yyyy-MM-dd HH:mm:ss.
                this.activity.accountEntity.setRemain_time(DateUtils.longToString(System.currentTimeMillis() + 5184000000L, "yyyy-MM-dd HH:mm:ss"));
                Observable.timer(6000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityListenerDispatcher(this, 12));
            }
        } catch (Exception e) {
            LogUtil.getInstance().e("getZhifubaoInfo", e.getMessage());
        }
    }

    static void onTimerTick(ZhifubaoAccountInfoCallback self, Long tick) {
        // Uses the ID stored from the response to open the live console list in the reply WebView;
        // the tick is ignored.
        self.activity.binding.replyWebView.loadUrl("https://sweb.alipay.com/page/live-console/list?appId=" + self.activity.accountEntity.getID());
    }
}
