/*
 * Streams a generated script into the screen and lets the user save it. initView reads the
 * "content" and "type" intent extras and passes content to streamChat, which disables the buttons,
 * shows a loading dialog and starts WholeScriptStreamRunnable on a new thread. Stream updates
 * append to displayedText and re-enable the buttons when the stream ends. Save posts displayedText
 * on EventBus, with an event type chosen by type, and then closes.
 */
package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityScriptTextWholeCreateBinding;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ScriptTextWholeCreateActivity extends BaseActivity<ActivityScriptTextWholeCreateBinding> {

    /**
     * 库id的参数键
     */
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    /**
     * Raw streamed text. Save posts this buffer, not the TextView content, which is rebuilt as
     * HTML when the stream finishes.
     */
    StringBuilder displayedText = new StringBuilder();

    /**
     * Routing tag from the intent: "3"/"4", "5"/"6" or any other value (null included) each pick a
     * different event type on save.
     */
    private String type;
    /**
     * When true, stream updates return early and leave the views untouched.
     */
    boolean isStopThread;

    @Override
    public int setupView() {
        return R.layout.activity_script_text_whole_create;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.dfma_create));
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.tvRestart.setOnClickListener(this::onClick);
        binding.tvSave.setOnClickListener(this::onClick);

        if (getIntent() != null) {
            String content = getIntent().getStringExtra("content");
            type = getIntent().getStringExtra("type");
            streamChat(content);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Back and restart both just close the screen.
            case R.id.iv_left:
            case R.id.tv_restart:
                finish();
                break;
            case R.id.tv_save:
                // Checks the visible text, so save fails until at least one chunk has arrived.
                if (TextUtils.isEmpty(binding.tvText.getText().toString())) {
                    ToastUtils.showLong("创作失败，请重新操作！");
                } else {
                    // For example, type "4" posts QuickLiveScriptTextWholeCreate and null posts
                    // ScriptTextWholeCreate.
                    if ("3".equals(type) || "4".equals(type)) {
                        EventBus.getDefault().post(new MessageEventBean(MessageEventType.QuickLiveScriptTextWholeCreate, displayedText.toString()));
                    } else if ("5".equals(type) || "6".equals(type)) {
                        EventBus.getDefault().post(new MessageEventBean(MessageEventType.QuickLiveDataScriptTextWholeCreate, displayedText.toString()));
                    } else {
                        EventBus.getDefault().post(new MessageEventBean(MessageEventType.ScriptTextWholeCreate, displayedText.toString()));
                    }
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    public void streamChat(String content) {
        // 发起流式请求
        showDialogWithRes(R.string.qing_waite_loding);
        // Both stay disabled until a stream update reports completion or an error.
        binding.tvRestart.setEnabled(false);
        binding.tvSave.setEnabled(false);
        // types 6 with empty title, goods and knows and polish 0; the token comes from the stored
        // "TOKEN" preference.
        HashMap map = new HashMap<>();
        map.put("types", 6);
        map.put("title", "");
        map.put("content", content);
        map.put("goods", "");
        map.put("knows", "");
        map.put("polish", 0);
        map.put("token", SPUtils.getInstance().getString("TOKEN"));
        // The request runs off the main thread.
        new Thread(new WholeScriptStreamRunnable(this, map)).start();

    }
}
