/*
 * Screen for creating or editing one default reply text under a library. initView reads the
 * library id and closes when it is missing. When EXTRA_ID is present, it loads the existing entity
 * into the text box. submit trims the text and rejects empty input. It then inserts a new entity
 * when id is not positive, or otherwise updates the loaded one, through ControlDefaultReplyBiz,
 * and finishes with RESULT_OK. A counter next to the box shows the current length against 50.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextDefaultReplayEditBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;

public class TextDefaultReplayEditActivity extends BaseActivity<ActivityTextDefaultReplayEditBinding> {
    /**
     * Intent keys. The library id is required, and the entry id is present only when editing.
     */
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    public static String EXTRA_ID = "EXTRA_ID";

    private long libraryId;
    private long id;
    private TextControlDefaultReplyEntity mEntity = new TextControlDefaultReplyEntity();

    private void loadData() {
        // Replaces the placeholder entity with the stored one. On null, the field and counter stay
        // as the layout sets them.
        mEntity = ControlDefaultReplyBiz.getControlDefaultReply(id);
        if (mEntity != null) {
            binding.etReply.setText(mEntity.getReply());
            // Sets the counter for the loaded text, for example "12/50" for a twelve-character
            // reply.
            UiHelper.setPrefixedText(binding.txtTextCount, binding.etReply.length(), "/50");
        }
    }

    private void submit() {
        // 验证
        String reply = UiHelper.getTrimmedText(binding.etReply);
        // Checks the trimmed text, so input made only of spaces counts as empty.
        if (StringUtils.isEmpty(reply)) {
            ToastUtils.showLong("请输入回复名称");
            return;
        }
        // id stays 0 when no EXTRA_ID was passed, which selects the insert branch.
        if (id <= 0) {
            Intent intent = new Intent();
            TextControlDefaultReplyEntity entity = new TextControlDefaultReplyEntity();
            entity.setLibraryId(libraryId);
            entity.setReply(reply);
            entity.setEvents(0);
            ControlDefaultReplyBiz.addControlDefaultReply(entity);
            intent.putExtra("msg", "新增成功！");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // 编辑
            Intent intent = new Intent();
            // The edit branch keeps the loaded entity's library id and id and replaces only the
            // reply text.
            mEntity.setReply(reply);
            mEntity.setEvents(0);
            ControlDefaultReplyBiz.updateControlDefaultReply(mEntity);
            intent.putExtra("msg", "编辑成功！");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public int setupView() {
        return R.layout.activity_text_default_replay_edit;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.edit_text_default_reply));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 21));
        binding.btnAdd.setOnClickListener(new ActivityClickDispatcher(this, 21));
        // -1 is the missing-extra default. Any value of -1 or below closes the screen, while 0 is
        // accepted.
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        if (libraryId <= -1) {
            finish();
            return;
        }
        // The presence of EXTRA_ID, not its value, selects edit mode.
        if (getIntent().hasExtra(EXTRA_ID)) {
            id = getIntent().getLongExtra(EXTRA_ID, 0);
            loadData();
        }
        // The watcher is attached after loadData sets the text, so loadData sets the counter for the
        // loaded text itself.
        binding.etReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 显示最大数字
                UiHelper.setPrefixedText(binding.txtTextCount, s.length(), "/50");
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_add:
                submit();
                break;
        }
    }
}
