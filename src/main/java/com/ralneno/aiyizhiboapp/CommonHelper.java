/*
 * Collects small static helpers used by several screens: Gson parsing and logging, dialog window
 * setup, and color and text checks. It also acts as a callback, sending Consumer values to
 * WebviewTipsConfirmListener.onTimerTick and AudioBiz lists to RemarkedAudioCleaner. It has no
 * fields, so one instance can serve any number of subscriptions.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class CommonHelper
implements AudioBiz.AudioListListener,
Consumer {
    @Override
    public void accept(Object object) {
        WebviewTipsConfirmListener.onTimerTick((Long)object);
    }

    public static Object parseJsonWithLog(String string, String string2, String string3, Class clazz) {
        LogUtil.getInstance().e(string, string2);
        return new Gson().fromJson(string3, clazz);
    }

    public static Object parseJson(String string, Type type) {
        return new Gson().fromJson(string, type);
    }

    @Override
    public void render(List list) {
        RemarkedAudioCleaner.renderAudioList(list);
    }

    /**
     * Stores n under string and n2 under string2. If both keys are equal, the second put
     * overwrites the first and only n2 remains.
     */
    public static void putTwoEntries(int n, HashMap hashMap, String string, int n2, String string2) {
        hashMap.put(string, n);
        hashMap.put(string2, n2);
    }

    /**
     * Stretches the window to the app screen width with height n, applies gravity n2, then sets
     * the view as content of the dialog's own window. requireNonNull throws if that window is
     * null.
     */
    public static void sizeDialogWindow(Window window, int n, int n2, AlertDialog alertDialog, View view) {
        window.setLayout(ScreenUtils.getAppScreenWidth(), n);
        window.setGravity(n2);
        Objects.requireNonNull(alertDialog.getWindow()).setContentView(view);
    }

    public static void setDialogWindowContent(Window window, int n, AlertDialog alertDialog, View view) {
        window.setGravity(n);
        Objects.requireNonNull(alertDialog.getWindow()).setContentView(view);
    }

    public static void setTextColorFromRes(CreateFormActivity createFormActivity, int n, TextView textView) {
        textView.setTextColor(createFormActivity.getResources().getColor(n));
    }

    public static void logEntityAsJson(BaseEntity baseEntity, LogUtil logUtil, String string) {
        logUtil.e(string, new Gson().toJson(baseEntity));
    }

    public static boolean isTextEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    /**
     * The comparison is written this way round, so a null platform type returns false while a null
     * string throws.
     */
    public static boolean isPlatformMatch(LiveNewActivity liveNewActivity, String string) {
        return string.equals(liveNewActivity.accountEntity.getPlatformType());
    }
}
