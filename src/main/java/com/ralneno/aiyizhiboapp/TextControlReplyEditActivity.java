/*
 * Screen for creating or editing one text control reply under a library: a list of keywords and a
 * list of reply texts. initView reads the library id and finishes when it is absent. It then
 * either loads an existing entity by EXTRA_ID or seeds one blank row in each list. The row
 * adapters edit the shared keywords and replays lists in place. submit validates both lists, joins
 * the replies with "&", inserts or updates through ControlReplyBiz, and finishes with RESULT_OK.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlReplyEditBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutBaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextControlReplyEditActivity extends BaseActivity<ActivityTextControlReplyEditBinding> {
    /**
     * Intent keys a caller passes in. The library id is required, and the entry id is present only
     * when editing.
     */
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    public static String EXTRA_ID = "EXTRA_ID";

    private long libraryId;
    private long id;
    /**
     * The same list instance backs the keyword adapter and is saved as the entity's config. Every
     * add or remove must be followed by adapter.notifyDataSetChanged() so the rows stay in step.
     */
    private List<String> keywords = new ArrayList<>();
    private TextControlReplyEntity mEntity = new TextControlReplyEntity();
    /**
     * Builds one editable keyword row per list element. Edits write back into keywords at the
     * row's position, and the remove icon deletes that element.
     */
    LinearLayoutBaseAdapter<String> adapter = new LinearLayoutBaseAdapter<String>(TextControlReplyEditActivity.this, keywords) {

        @Override
        public View getView(final int position, View convertView) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_keyword, null);
            }
            EditText etReply = convertView.findViewById(R.id.et_keyword);
            etReply.setText(keywords.get(position));
            etReply.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Stores the trimmed text, so a row holding only spaces is kept as an empty
                    // string and later fails submit's blank check.
                    keywords.set(position, editable.toString().trim());
                }
            });
            ImageView ivReplyRemove = convertView.findViewById(R.id.iv_pkg_remove);
            ivReplyRemove.setOnClickListener(view -> {
                // Keeps at least one keyword row. With a single element, remove only shows a
                // toast.
                if (keywords.size() == 1) {
                    ToastUtils.showLong("最后一个不能删除！");
                } else {
                    keywords.remove(position);
                    adapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }


    };

    /**
     * Reply rows, one per reply. On save they are joined with "&", and on load they are split back
     * apart.
     */
    List<String> replays = new ArrayList<>();

    LinearLayoutBaseAdapter<String> replayAdapter = new ReplyRowAdapter(this, this, replays);

    private void loadData() {
        // May return null for an id whose entity no longer exists. In that case the lists stay
        // empty and submit takes the insert branch.
        mEntity = ControlReplyBiz.getControlReply(id);
        if (mEntity != null) {
            keywords.addAll(mEntity.getConfig());
            adapter.notifyDataSetChanged();

            String reply = mEntity.getReply();
            // String.split drops trailing empty pieces. For example, "hi&hello" gives two rows and
            // "a&" gives one row. A reply that itself contains "&" comes back as separate rows.
            String[] list = reply.split("&");
            replays.addAll(Arrays.asList(list));
            replayAdapter.notifyDataSetChanged();

        }
    }

    private void submit() {
        // 验证
        if (keywords == null || keywords.isEmpty()) {
            ToastUtils.showLong("请输入关键字");
            return;
        } else {
            // Row numbers in the message count from 1. A blank second keyword reports "第2个".
            for (int i = 0; i < keywords.size(); i++) {
                if (TextUtils.isEmpty(keywords.get(i).trim())) {
                    ToastUtils.showLong("第" + (i + 1) + "个关键字不能为空");
                    return;
                }
            }
        }
        if (replays == null || replays.isEmpty()) {
            ToastUtils.showLong("请输入回复内容");
            return;
        } else {
            for (int i = 0; i < replays.size(); i++) {
                if (TextUtils.isEmpty(replays.get(i).trim())) {
                    ToastUtils.showLong("第" + (i + 1) + "个回复内容不能为空");
                    return;
                }
            }
        }

        // Appends "&" only once something is already in the builder. For example, ["a", "b"]
        // becomes "a&b" with no leading separator.
        StringBuilder reply = new StringBuilder("");
        for (String s : replays) {
            String replys = reply.toString();
            if (!replys.equals("")) {
                reply.append("&");
            }
            reply.append(s);
        }
        if (StringUtils.isEmpty(reply)) {
            ToastUtils.showLong("请输入回复内容");
            return;
        }

        // id stays 0 when no EXTRA_ID was passed, which selects the insert branch, as does an id
        // whose entity no longer exists. Both branches reset events to 0 and return RESULT_OK with
        // a "msg" extra.
        if (id <= 0 || mEntity == null) {
            Intent intent = new Intent();
            TextControlReplyEntity entity = new TextControlReplyEntity();
            entity.setLibraryId(libraryId);
            // Hands the live keywords list to the entity rather than a copy.
            entity.setConfig(keywords);
            entity.setReply(reply.toString());
            entity.setEvents(0);
            ControlReplyBiz.addControlReply(entity);
            intent.putExtra("msg", "新增成功！");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // 编辑
            Intent intent = new Intent();
            // The edit branch keeps the loaded entity's library id and id and replaces only the
            // keywords and reply.
            mEntity.setConfig(keywords);
            mEntity.setReply(reply.toString());
            mEntity.setEvents(0);
            ControlReplyBiz.updateControlReply(mEntity);
            intent.putExtra("msg", "编辑成功！");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public int setupView() {
        return R.layout.activity_text_control_reply_edit;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.edit_text_control_reply));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDelegate(this, 22));
        binding.txtAddKeyword.setOnClickListener(new ActivityClickDelegate(this, 22));
        binding.txtAddReplay.setOnClickListener(new ActivityClickDelegate(this, 22));
        binding.btnAdd.setOnClickListener(new ActivityClickDelegate(this, 22));
        // -1 is the missing-extra default. Any value of -1 or below closes the screen before
        // anything is bound, while 0 is accepted.
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        if (libraryId <= -1) {
            finish();
            return;
        }
        // The presence of EXTRA_ID, not its value, selects edit mode. A missing id stays 0, which
        // makes submit insert.
        if (getIntent().hasExtra(EXTRA_ID)) {
            id = getIntent().getLongExtra(EXTRA_ID, 0);
            loadData();
        } else {
            // A new entry starts with one blank keyword and one blank reply, so each list shows a
            // row to type into.
            keywords.add("");
            replays.add("");
        }

        // Adapters are attached after the lists are filled, so the first layout already shows the
        // loaded or seeded rows.
        binding.llListKeyword.setAdapter(adapter);
        binding.llListReplay.setAdapter(replayAdapter);

    }

    /**
     * Handles the back arrow, the two add-row buttons and the save button, dispatching on the view
     * id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.txt_add_keyword:
                // Each added row starts blank and must be filled before submit accepts the form.
                keywords.add("");
                adapter.notifyDataSetChanged();
                break;
            case R.id.txt_add_replay:
                replays.add("");
                replayAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_add:
                submit();
                break;
        }
    }
}
