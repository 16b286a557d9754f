/*
 * Edits one text-control event — its kind, an optional config value and the reply text — in one of
 * three modes chosen by the "type" extra. Type 2 builds a new entity, and type 3 edits an entity
 * passed in as JSON; both return it to the caller as JSON in the "content" extra and do not touch
 * the database. Any other type works on the database through ControlEventBiz, adding a new row or
 * updating the row named by EXTRA_ID, and returns a "msg" extra. The label picker drives which
 * config fields are visible, and submit validates those fields before building the result.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlEventEditBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TextControlEventEditActivity extends BaseActivity<ActivityTextControlEventEditBinding> {

    /**
     * Extra keys. When the detail screen opens this editor it sends no "type", so it runs in
     * database mode, and it sends no EXTRA_ID, so it adds a new row.
     */
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    public static String EXTRA_ID = "EXTRA_ID";
    public static String EXTRA_EVENTS = "EXTRA_EVENTS";


    private long libraryId;
    private long id;

    private String content;

    /**
     * Read from the "type" extra with a default of 0. The value 2 means create-and-return, 3 means
     * edit-and-return, and any other value means database mode.
     */
    private int type;


    private String events;

    /**
     * Label position plus one is the stored event code: position 0 is code 1, and so on up to
     * position 3, which is code 4.
     */
    private List<String> labels = new ArrayList<>();

    /**
     * Starts as an empty entity. initView replaces it in mode 3, and loadData replaces it in
     * database edit mode.
     */
    private TextControlEventEntity mEntity = new TextControlEventEntity();

    @Override
    public int setupView() {
        return R.layout.activity_text_control_event_edit;
    }

    @Override
    public void initView() {

        binding.actionBar.tvTitle.setText(getString(R.string.text_event_title));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.txtAddName.setOnClickListener(this::onClick);
        binding.txtAddNumber.setOnClickListener(this::onClick);
        binding.btnAdd.setOnClickListener(this::onClick);

        // A default of -1 makes a missing extra finish the screen at once. An explicit 0 from the
        // caller still proceeds.
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        type = getIntent().getIntExtra("type", 0);
        content = getIntent().getStringExtra("content");

        if (libraryId <= -1) {
            finish();
            return;
        }

        events = getIntent().getStringExtra(EXTRA_EVENTS);

        // A null extra is normalized to an empty string.
        if (events == null) {
            events = "";
        }

        binding.etReply.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // The current length is passed to UiHelper together with the "/50" suffix on every
                // edit.
                int textCount = s.length();
                UiHelper.setPrefixedText(binding.txtTextCount, textCount, "/50");
            }
        });

        labels.add("进入");
        labels.add("引导");
        labels.add("定时播报");
        labels.add("冷场播报");

        binding.lvEvents.setLabels(labels);
        binding.lvEvents.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {

                // Only selections change the layout; deselecting a label leaves the visibility as
                // it was. Position 0 shows the level field with the name-tag button, position 1
                // shows the time field, and positions 2 and 3 hide the config area.
                if (isSelect) {

                    if (position == 0) {
                        binding.rlConfigContainer.setVisibility(View.VISIBLE);
                        binding.llLevelContainer.setVisibility(View.VISIBLE);
                        binding.llTimeContainer.setVisibility(View.GONE);
                        binding.txtAddName.setVisibility(View.VISIBLE);
                        binding.txtAddName.setText("插入姓名标签");
                    } else if (position == 1) {

                        binding.rlConfigContainer.setVisibility(View.VISIBLE);
                        binding.llLevelContainer.setVisibility(View.GONE);
                        binding.llTimeContainer.setVisibility(View.VISIBLE);
                        binding.txtAddName.setVisibility(View.VISIBLE);
                        binding.txtAddName.setText("插入时间标签");
                    } else if (position == 2) {

                        binding.rlConfigContainer.setVisibility(View.GONE);
                        binding.llLevelContainer.setVisibility(View.GONE);
                        binding.llTimeContainer.setVisibility(View.GONE);

                        binding.txtAddName.setVisibility(View.VISIBLE);
                        binding.txtAddName.setText("插入时间标签");
                    } else {

                        binding.rlConfigContainer.setVisibility(View.GONE);
                        binding.llLevelContainer.setVisibility(View.GONE);
                        binding.llTimeContainer.setVisibility(View.GONE);

                        binding.txtAddName.setVisibility(View.VISIBLE);
                        binding.txtAddName.setText("插入时间标签");
                    }
                }
            }
        });

        if (this.type == 2) {

            binding.lvEvents.setVisibility(View.VISIBLE);

        } else if (this.type == 3) {

            // The picker is hidden, but its selection is still set, because submit reads the event
            // kind from it. The stored code minus one gives the position: code 2 selects position
            // 1.
            mEntity = new Gson().fromJson(content, TextControlEventEntity.class);

            binding.lvEvents.setVisibility(View.GONE);

            binding.lvEvents.setSelects(mEntity.getEvents() - 1);

            // Code 1 keeps a user level in config. Codes 2 and 3 keep a time value there.
            if (mEntity.getEvents() == 1) {

                binding.etLevel.setText(mEntity.getConfig());
            }

            if ((mEntity.getEvents() == 2) || (mEntity.getEvents() == 3)) {
                binding.etTime.setText(mEntity.getConfig());
            }

            binding.etReply.setText(mEntity.getReply());

        } else {

            // When EXTRA_ID is present, the screen edits that stored row and the kind cannot be
            // changed. Otherwise the picker is shown so a new event can be chosen.
            if (getIntent().hasExtra(EXTRA_ID)) {

                id = getIntent().getLongExtra(EXTRA_ID, 0);

                binding.lvEvents.setVisibility(View.GONE);

                loadData();

            } else {

                binding.lvEvents.setVisibility(View.VISIBLE);

            }
        }


    }

    /**
     * Loads the row for id and fills the picker, the config field and the reply. If no row is
     * found, the fields stay empty.
     */
    private void loadData() {

        mEntity = ControlEventBiz.getControlEvent(id);

        if (mEntity != null) {

            binding.lvEvents.setSelects(mEntity.getEvents() - 1);

            if (mEntity.getEvents() == 1) {

                binding.etLevel.setText(mEntity.getConfig());
            }

            if ((mEntity.getEvents() == 2) || (mEntity.getEvents() == 3)) {
                binding.etTime.setText(mEntity.getConfig());
            }

            binding.etReply.setText(mEntity.getReply());
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_left: {

                finish();
                break;
            }

            case R.id.txt_add_name: {

                // getSelectionStart returns -1 when the field has no cursor. That case falls into
                // the append branch below.
                int position = binding.etReply.getSelectionStart();

                // Position 0 (entry) inserts @NAME; every other position inserts @TIME.
                int config = (int)binding.lvEvents.getSelectLabels().get(0);

                String content;

                if (config == 0) {
                    content = "@NAME";
                } else {
                    content = "@TIME";
                }

                // Insert the tag at the cursor, or append it when the cursor is at the end
                Editable edit = binding.etReply.getEditableText();
                // With the text "hi" and the cursor at 2, the tag is appended, giving "hi@NAME".
                // With the cursor at 0, it is inserted in front, giving "@NAMEhi".
                if (position < 0 || position >= edit.length()) {
                    edit.append(content);
                } else {
                    edit.insert(position, content);
                }

                break;
            }

            case R.id.txt_add_number: {
                int position = binding.etReply.getSelectionStart();

                String content = "@NUMBER";

                Editable edit = binding.etReply.getEditableText();
                if (position < 0 || position >= edit.length()) {
                    edit.append(content);
                } else {
                    edit.insert(position, content);
                }

                break;
            }

            case R.id.btn_add: {

                submit();

                break;
            }
        }
    }

    private void submit() {

        // Converts the selected position to a stored code. For example, the third label, at
        // position 2, is saved as events 3.
        int config = (int)binding.lvEvents.getSelectLabels().get(0) + 1;

        String configStr = "";

        // Only position 0 requires a level, and only position 1 requires an interval. Positions 2
        // and 3 save an empty config.
        if ((config - 1) == 0) {

            String level = UiHelper.getTrimmedText(binding.etLevel);
            if (StringUtils.isEmpty(level)) {
                ToastUtils.showLong("请输入回复用户等级");
                return;
            }

            configStr= level;

        } else if ((config - 1) ==1) {

            String time = UiHelper.getTrimmedText(binding.etTime);
            if (StringUtils.isEmpty(time)) {
                ToastUtils.showLong("请输入引导话术间隔时间");
                return;
            }
            // The interval must be at least 30: "20" is rejected and "30" is accepted.
            if (Integer.parseInt(time) < 30) {
                ToastUtils.showLong("引导话术间隔时间请大于30秒");
                return;
            }
            configStr= time;
        }

        // Every kind needs a non-empty reply after trimming.
        String reply = UiHelper.getTrimmedText(binding.etReply);
        if (StringUtils.isEmpty(reply)) {
            ToastUtils.showLong("请输入回复内容");
            return;
        }

        Intent intent = new Intent();

        // Mode 2 fills in the create and update times, the user stored under "PHONE", and a
        // pending-sync flag. The result carries the type and the JSON but no "msg" extra.
        if (this.type == 2) {

            TextControlEventEntity entity = new TextControlEventEntity();
            entity.setLibraryId(libraryId);
            entity.setEvents(config);
            entity.setConfig(configStr);
            entity.setReply(reply);
            entity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
            entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
            entity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
            entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
            entity.setIsDelete(false);
            entity.setWaitSynchronization(true);

            intent.putExtra("type", this.type);
            intent.putExtra("content", new Gson().toJson(entity));

        } else if (this.type == 3) {

            // Mode 3 changes only the kind, config and reply, so every other field of the parsed
            // entity is kept in the JSON.
            mEntity.setEvents(config);
            mEntity.setConfig(configStr);
            mEntity.setReply(reply);

            intent.putExtra("type", this.type);
            intent.putExtra("content", new Gson().toJson(mEntity));

        } else {
            // An id of 0 or less means no EXTRA_ID was given, so a new row is added. Otherwise the
            // loaded row is updated.
            if (id <= 0) {

                TextControlEventEntity entity = new TextControlEventEntity();
                entity.setLibraryId(libraryId);
                entity.setEvents(config);
                entity.setConfig(configStr);
                entity.setReply(reply);
                ControlEventBiz.addControlEvent(entity);

                intent.putExtra("msg", "添加成功");

            } else {

                mEntity.setEvents(config);
                mEntity.setConfig(configStr);
                mEntity.setReply(reply);

                ControlEventBiz.updateControlEvent(mEntity);

                intent.putExtra("msg", "编辑成功");
            }

        }

        // RESULT_OK is what makes the detail screen show the message and reload its list.
        setResult(RESULT_OK, intent);

        finish();

    }

}
