/*
 * submit validates the content, then picks writing here or handing off by whether
 * getCallingActivity is set. A write sends the request on a new thread and brings every callback
 * back through runOnUiThread, so written is only touched on the UI thread. The loading dialog
 * opened by write is closed by the end status or by a non-blank error line, never by a chunk.
 */
package com.ralneno.aiyizhiboapp;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.ChatAiScenesEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityCreateFormBinding;
import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The form of one AI writing scene. "name" carries the scene (a ScenesDTO); "next" or "polish"
 * carries a text to continue or to polish, which fills the content. Opened for a result, the AI
 * writes the text here and it goes back as "content"; otherwise the form is handed to
 * CreateAiDetailActivity, which writes it on screen. The server charges power for each writing.
 */
public class CreateFormActivity extends BaseActivity<ActivityCreateFormBinding> {

    /**
     * Comes from the intent, or is an empty ScenesDTO when none was passed, so later getName,
     * getTypes and getValue calls have an object to run on.
     */
    private ChatAiScenesEntity.ScenesDTO scenesDTO;
    /** The text written so far; the stream sends it chunk after chunk. */
    private final StringBuilder written = new StringBuilder();

    @Override
    public int setupView() {
        return R.layout.activity_create_form;
    }

    @Override
    public void initView() {
        scenesDTO = (ChatAiScenesEntity.ScenesDTO) getIntent().getSerializableExtra("name");
        if (scenesDTO == null) {
            scenesDTO = new ChatAiScenesEntity.ScenesDTO();
        }
        binding.actionBar.tvTitle.setText(scenesDTO.getName());
        binding.actionBar.tvRight.setVisibility(View.GONE);
        // Back arrow and submit both use case 4. onClick treats the submit button's id as submit
        // and any other view as back.
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 4));
        // The scene's own content, when present, becomes the hint; otherwise the default hint
        // string is used.
        binding.etFormContent.setHint(TextUtils.isEmpty(scenesDTO.getContent()) ? getString(R.string.ai_form_content_hint) : scenesDTO.getContent());
        binding.etFormContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
        // next wins over polish when both are present; with neither, setText gets null and the
        // field stays empty.
        String text = getIntent().getStringExtra("next");
        if (text == null) {
            text = getIntent().getStringExtra("polish");
        }
        binding.etFormContent.setText(text);
        showCount();
        binding.btnFormSubmit.setOnClickListener(new ActivityClickDispatcher(this, 4));
    }

    public void onClick(View v) {
        if (v.getId() == R.id.btn_form_submit) {
            submit();
        } else {
            finish();
        }
    }

    private void showCount() {
        int length = binding.etFormContent.getText().length();
        binding.tvFormCount.setText(length + "字");
        // An empty field shows 0字 in red; any text turns the count black.
        CommonHelper.setTextColorFromRes(this, length == 0 ? R.color.color_e13a3a : R.color.black, binding.tvFormCount);
    }

    private void submit() {
        if (CommonHelper.isTextEmpty(binding.etFormContent)) {
            ToastUtils.showLong(R.string.ai_form_content_hint);
            return;
        }
        String content = binding.etFormContent.getText().toString();
        String title = binding.etFormTitle.getText().toString().trim();
        // getCallingActivity is non-null only when this screen was started with
        // startActivityForResult.
        if (getCallingActivity() != null) {
            write(title, content);
            return;
        }
        Intent intent = new Intent(this, CreateAiDetailActivity.class);
        // The detail screen gets id 0 and the title, which falls back to the scene name when
        // blank.
        intent.putExtra("id", 0);
        intent.putExtra("title", TextUtils.isEmpty(title) ? scenesDTO.getName() : title);
        intent.putExtra("content", content);
        intent.putExtra("scenes", scenesDTO);
        startActivity(intent);
        finish();
    }

    private void write(String title, String content) {
        // Cleared so that a second submit does not append to the first result.
        written.setLength(0);
        showDialogWithRes(R.string.loading);
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("types", scenesDTO.getTypes());
        params.put("scenes", scenesDTO.getValue());
        params.put("content", content);
        // link is fixed at 0, and the token is read from SPUtils under TOKEN.
        params.put("link", 0);
        params.put("token", SPUtils.getInstance().getString("TOKEN"));
        new Thread(() -> ChatHttpUtil.sendContent(params, (s, status) -> runOnUiThread(() -> onWritten(s, status)))).start();
    }

    /** 1: the text so far, 2: the end of the text, 3: any other line, an error message or blank. */
    private void onWritten(String s, int status) {
        // Callbacks that arrive after the activity has begun finishing are dropped.
        if (isFinishing()) {
            return;
        }
        if (status == 1) {
            written.append(s);
        } else if (status == 2) {
            dismissDialog();
            setResult(Activity.RESULT_OK, new Intent().putExtra("content", written.toString()));
            finish();
        } else if (!TextUtils.isEmpty(s)) {
            dismissDialog();
            try {
                // The line is read as JSON and its msg is shown when non-empty; text that fails to
                // parse is shown as it is.
                BaseEntity entity = new Gson().fromJson(s, BaseEntity.class);
                if (!TextUtils.isEmpty(entity.msg)) {
                    ToastUtils.showLong(entity.msg);
                }
            } catch (Exception e) {
                ToastUtils.showLong(s);
            }
        }
    }
}
