/*
 * Edits one keyword reply for a library. The library id arrives as an intent extra, and an
 * optional JSON extra switches the screen from creating to editing. The reply's keywords are held
 * as a list of strings that both this activity and KeywordRowAdapter read and change in place. On
 * submit the rows are joined into one comma-separated string and saved as a new or updated record.
 * The activity then finishes with RESULT_OK and a message extra.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityKeywordAudioEditBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutBaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeywordAudioEditActivity extends BaseActivity<ActivityKeywordAudioEditBinding> {

    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    public static String EXTRA_KEYWORD = "EXTRA_KEYWORD";

    private long libraryId;

    /**
     * Backing list for the keyword rows; KeywordRowAdapter reads and removes entries through this
     * field, so the instance must not be replaced.
     */
    List<String> keywords = new ArrayList<>();
    LinearLayoutBaseAdapter<String> adapter = new KeywordRowAdapter(this, this, keywords);

    /**
     * Holds the parsed record in edit mode; it stays null when creating or when parsing yields
     * null.
     */
    private KeywordEntity mEntity = null;

    @Override
    public int setupView() {
        return R.layout.activity_keyword_audio_edit;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.title_add_keyword_audio));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 7));
        binding.txtAddKeyword.setOnClickListener(new ActivityClickDispatcher(this, 7));
        binding.btnAdd.setOnClickListener(new ActivityClickDispatcher(this, 7));

        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);

        // A missing library id gives the default -1, so the screen closes before any rows are
        // built.
        if ((libraryId <= -1)) {
            finish();
            return;
        }
        //有传输关键字已知是更改回复名
        if (getIntent().hasExtra(EXTRA_KEYWORD)) {
            mEntity = (KeywordEntity) UiHelper.parseJson(KeywordEntity.class, getIntent().getStringExtra(EXTRA_KEYWORD));
            if (mEntity != null) {
                binding.etReplyName.setText(mEntity.getName());

                // Splitting the comma-joined string that submit stores gives one row per keyword;
                // an empty stored string still yields one empty row.
                String[] keywordsArray = mEntity.getKeywords().split(",");
                keywords.addAll(Arrays.asList(keywordsArray));
            }

        } else {
            // Creating starts with one blank row to type into.
            keywords.add("");
        }

        binding.llListKeyword.setAdapter(adapter);


    }

    private void submit() {
        String replyName = UiHelper.getTrimmedText(binding.etReplyName);
        if (StringUtils.isEmpty(replyName)) {
            ToastUtils.showLong("请输入回复名称");
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Adds a separator only when the builder is already non-empty: rows "", "b" give "b", rows
        // "a", "b" give "a,b", and all-blank rows give "", which the check below rejects.
        for (int i = 0; i < keywords.size(); i++) {
            if (stringBuilder.toString().equals("")) {
            } else {
                stringBuilder.append(",");
            }
            stringBuilder.append(keywords.get(i));
        }
        if (StringUtils.isEmpty(stringBuilder.toString())) {
            ToastUtils.showLong("请输入关键字");
            return;
        }

        Intent intent = new Intent();

        //判断是不是修改已有的关键字
        if (getIntent().hasExtra(EXTRA_KEYWORD) && mEntity != null) {
            mEntity.setName(replyName);
            mEntity.setKeywords(stringBuilder.toString());
            KeywordBiz.updateKeyword(mEntity);
            intent.putExtra("msg", "修改回复关键字成功");
        } else {
            KeywordBiz.addKeyword(replyName, stringBuilder.toString(), libraryId);
            intent.putExtra("msg", "添加回复关键字成功");
        }

        setResult(RESULT_OK, intent);
        finish();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_add:
                submit();
                break;
            case R.id.txt_add_keyword:
                // Appends a blank row, and the adapter is notified so the new field appears.
                keywords.add("");
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
