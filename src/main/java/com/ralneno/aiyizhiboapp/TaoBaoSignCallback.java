/*
 * Receives a computed Taobao sign with its timestamp and cookie value and at once requests the
 * enter info using the activity's stored cookie, handing the reply to an EnterInfoCallback.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.TaoBaoSignUtil;

class TaoBaoSignCallback implements TaoBaoSignUtil.SignCallback
{
    final LiveNewActivity activity;

    public TaoBaoSignCallback(LiveNewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void signValue(long timestamp, String signValue, String cookieValue)
    {
        RequestUtils.getTaobaoEnterInfo(activity.taobaoCookie, timestamp, signValue, cookieValue, new EnterInfoCallback(this));
    }
}
