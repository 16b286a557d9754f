package com.ralneno.aiyizhiboapp;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.ChatAiScenesEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityCreateFormBinding;

/**
 * The form of one AI writing scene. "name" carries the scene (a ScenesDTO); "next" or "polish"
 * carries a text to continue or to polish, which fills the content. Opened for a result, the
 * content goes back as "content"; otherwise it is handed to CreateAiDetailActivity to be written.
 */
public class CreateFormActivity extends BaseActivity<ActivityCreateFormBinding> {

    private ChatAiScenesEntity.ScenesDTO scenesDTO;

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
        binding.actionBar.ivLeft.setOnClickListener(v -> finish());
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
        String text = getIntent().getStringExtra("next");
        if (text == null) {
            text = getIntent().getStringExtra("polish");
        }
        binding.etFormContent.setText(text);
        showCount();
        binding.btnFormSubmit.setOnClickListener(v -> submit());
    }

    private void showCount() {
        int length = binding.etFormContent.getText().length();
        binding.tvFormCount.setText(length + "字");
        CommonHelper.setTextColorFromRes(this, length == 0 ? R.color.color_e13a3a : R.color.black, binding.tvFormCount);
    }

    private void submit() {
        if (CommonHelper.isTextEmpty(binding.etFormContent)) {
            ToastUtils.showLong(R.string.ai_form_content_hint);
            return;
        }
        String content = binding.etFormContent.getText().toString();
        if (getCallingActivity() != null) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("content", content));
            finish();
            return;
        }
        String title = binding.etFormTitle.getText().toString().trim();
        Intent intent = new Intent(this, CreateAiDetailActivity.class);
        intent.putExtra("id", 0);
        intent.putExtra("title", TextUtils.isEmpty(title) ? scenesDTO.getName() : title);
        intent.putExtra("content", content);
        intent.putExtra("scenes", scenesDTO);
        startActivity(intent);
        finish();
    }
}
