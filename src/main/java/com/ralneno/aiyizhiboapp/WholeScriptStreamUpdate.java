/*
 * Applies one streamed event to the activity's views and must run on the UI thread. isLast picks
 * the action. 1 appends a chunk to both the buffer and the TextView, then scrolls to the end. 2
 * renders the whole buffer as HTML, marks the title done and re-enables the buttons. 3 parses an
 * error body, shows its message and re-enables the buttons. Any update is skipped once the
 * activity's isStopThread is set.
 */
package com.ralneno.aiyizhiboapp;

import android.text.Html;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;

import java.lang.reflect.Type;

class WholeScriptStreamUpdate implements Runnable {
    /**
     * Event kind: 1 chunk, 2 finished, 3 error. Any other value does nothing.
     */
    final int isLast;
    /**
     * Chunk text for kind 1, or a JSON body for kind 3.
     */
    final String result;
    final WholeScriptStreamCallback outer;

    public WholeScriptStreamUpdate(WholeScriptStreamCallback outer, int isLast, String result) {
        this.outer = outer;
        this.isLast = isLast;
        this.result = result;
    }

    static void scrollToBottom(WholeScriptStreamUpdate owner) {
        owner.scrollTextToEnd();
    }

    private void scrollTextToEnd() {
        // 将 ScrollView 滚动到底部
        outer.parent.activity.binding.scrollView.scrollTo(0, outer.parent.activity.binding.tvText.getHeight());
    }

    @Override
    public void run() {
        if (outer.parent.activity.isStopThread) return;
        if (isLast == 1) {
            outer.parent.activity.displayedText.append(result);
            outer.parent.activity.binding.tvText.append(result);
            // Deferred so the scroll runs after this append, reaching the new bottom of the text.
            // 执行滚动操作
            outer.parent.activity.binding.scrollView.post(new BackupTaskRunnable(this, 7));
        } else if (isLast == 2) {
            // Replaces the plain appended chunks with the buffer parsed as HTML, so markup shows
            // raw while streaming.
            outer.parent.activity.binding.tvText.setText(Html.fromHtml(outer.parent.activity.displayedText.toString()));
            outer.parent.activity.binding.actionBar.tvTitle.setText("创作完成");
            outer.parent.activity.binding.tvRestart.setEnabled(true);
            outer.parent.activity.binding.tvSave.setEnabled(true);
        } else if (isLast == 3) {
            Gson gson = new Gson();
            // 定义Type
            Type type = new TypeToken<BaseEntity<String>>() {
            }.getType();
            // 使用fromJson方法反序列化JSON字符串
            BaseEntity<String> baseEntity = gson.fromJson(result, type);
            // Shows a toast only when the error carries a message. The buttons are re-enabled
            // either way, and save then rejects empty text.
            if (!TextUtils.isEmpty(baseEntity.msg)) {
                ToastUtils.showLong(baseEntity.msg);
            }
            outer.parent.activity.binding.tvRestart.setEnabled(true);
            outer.parent.activity.binding.tvSave.setEnabled(true);
        }
    }
}
