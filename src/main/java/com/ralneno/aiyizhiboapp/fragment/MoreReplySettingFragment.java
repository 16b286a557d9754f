/*
 * Edits the replay settings for a live-stream library: a fixed-time switch and a cold-field
 * switch, each with its own time, a next-or-repeat type and a chosen play mode, plus a list of
 * text control events. State is shared with the host activity: `settingSaveEntity` holds the
 * switches, times and types, `libraryId` picks which stored events load, and `liveEventList`
 * receives the edited events. `initView` wires the listeners, registers two result launchers and
 * applies default radio choices, then `restoreSetting` loads the stored events and overrides those
 * defaults. Two editor screens return results that append, replace or swap out the event list.
 * Pressing back or next calls `saveReplaySetting` before the host switches fragments, so the UI
 * state is copied back before the view is left.
 */
package com.ralneno.aiyizhiboapp.fragment;

import app.listener.MultiTargetAdapter;
import app.listener.SecondaryAdapter;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.QuickLiveDataListActivity;
import com.ralneno.aiyizhiboapp.QuickStartLiveDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.TextControlEventEditActivity;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.adapter.ReplayLiveEventAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentMoreReplySettingBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class MoreReplySettingFragment extends BaseFragment<FragmentMoreReplySettingBinding> {

    /**
     * Wraps the very same list object as `liveEventEntities`, so every change to that list must be
     * followed by `notifyDataSetChanged` for the rows to update.
     */
    private ReplayLiveEventAdapter liveEventAdapter;
    /**
     * The one backing list for the adapter, and later the host's `liveEventList`; it is refilled
     * with `clear`/`addAll` and never reassigned, so the adapter keeps seeing the current
     * contents.
     */
    private List<TextControlEventEntity> liveEventEntities;
    private ActivityResultLauncher<Intent> liveEventLauncher;
    private ActivityResultLauncher<Intent> allLiveEventLauncher;
    /**
     * Row position of the last tapped item; `onEditResult` overwrites this index whenever the
     * returned type is not 2.
     */
    private int mCurrentIndex;

    @Override
    public int setupView() {
        return R.layout.fragment_more_reply_setting;
    }

    @Override
    public void initView() {
        // The dialog callback stores the chosen entity on the shared settings first, then reads it
        // back to show its avatar and name.
        binding.btnSelectFixedTimeMode.setOnClickListener(v -> {
            getParentActivity().showPlayModeSelectDialog(entity -> {
                getParentActivity().settingSaveEntity.setFixedTimeModeSelect(entity);
                binding.llFixedTimeModeTts.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getFixedTimeModeSelect().getAvatarUrl()).into(binding.ivFixedTimeModeSex);
                binding.tvFixedTimeModeName.setText(getParentActivity().settingSaveEntity.getFixedTimeModeSelect().getName());
            });
        });
        // Clearing the selection nulls it on the shared settings; INVISIBLE hides the row but
        // keeps its space in the layout.
        binding.ivFixedTimeModeDelete.setOnClickListener(v -> {
            getParentActivity().settingSaveEntity.setFixedTimeModeSelect(null);
            binding.llFixedTimeModeTts.setVisibility(View.INVISIBLE);
        });
        binding.btnSelectColdFieldMode.setOnClickListener(v -> {
            getParentActivity().showPlayModeSelectDialog(entity -> {
                getParentActivity().settingSaveEntity.setColdFieldModeSelect(entity);
                binding.llColdFieldModeTts.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getColdFieldModeSelect().getAvatarUrl()).into(binding.ivColdFieldModeSex);
                binding.tvColdFieldModeName.setText(getParentActivity().settingSaveEntity.getColdFieldModeSelect().getName());
            });
        });
        binding.ivColdFieldModeDelete.setOnClickListener(v -> {
            getParentActivity().settingSaveEntity.setColdFieldModeSelect(null);
            binding.llColdFieldModeTts.setVisibility(View.INVISIBLE);
        });
        // Extra "type" 2 marks a create request; when the editor returns type 2, `onEditResult`
        // appends instead of replacing.
        binding.btnReplayLiveEventCreate.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), TextControlEventEditActivity.class);
            intent.putExtra(TextControlEventEditActivity.EXTRA_LIBRARY_ID, getParentActivity().libraryId);
            intent.putExtra("type", 2);
            liveEventLauncher.launch(intent);
        });
        // The whole list goes to the list screen as Gson JSON; whatever that screen returns
        // replaces the list in `onAllEventsResult`.
        binding.tvReplayLiveEventAll.setOnClickListener(v -> {
            if (liveEventEntities.isEmpty()) {
                ToastUtils.showLong("请新建数据！");
                return;
            }
            Intent intent = new Intent(getActivity(), QuickLiveDataListActivity.class);
            intent.putExtra("data", new Gson().toJson(liveEventEntities));
            intent.putExtra("type", 6);
            intent.putExtra("libraryId", getParentActivity().libraryId);
            allLiveEventLauncher.launch(intent);
        });
        // Both buttons get the same dispatcher arguments; `onClick` tells them apart by view id.
        binding.tvToBack.setOnClickListener(new FragmentClickDispatcher(this, 2));
        binding.tvToNext.setOnClickListener(new FragmentClickDispatcher(this, 2));
        // The click handlers above read these launcher fields only when clicked, so registering
        // them here, after the listeners, still sets them before any launch.
        liveEventLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SecondaryAdapter(this, 18));
        allLiveEventLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiTargetAdapter(this, 24));
        // The listener is set before the `check` calls below so that the initial check already
        // sets the visibility of the three config rows.
        binding.rgFixedTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_fixed_time_on) {
                    binding.llFixedTimeConfig.setVisibility(View.VISIBLE);
                    binding.llFixedTimeType.setVisibility(View.VISIBLE);
                    binding.llFixedTimeModeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llFixedTimeConfig.setVisibility(View.GONE);
                    binding.llFixedTimeType.setVisibility(View.GONE);
                    binding.llFixedTimeModeContainer.setVisibility(View.GONE);
                }
            }
        });
        // Defaults are on and next; `restoreSetting`, called at the end of `initView`, may switch
        // them to the stored values.
        binding.rgFixedTime.check(R.id.rb_fixed_time_on);
        binding.rgFixedTimeNext.check(R.id.rb_fixed_time_next);
        binding.rgColdField.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_cold_field_on) {
                    binding.llColdFieldConfig.setVisibility(View.VISIBLE);
                    binding.llColdFieldType.setVisibility(View.VISIBLE);
                    binding.llColdFieldModeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llColdFieldConfig.setVisibility(View.GONE);
                    binding.llColdFieldType.setVisibility(View.GONE);
                    binding.llColdFieldModeContainer.setVisibility(View.GONE);
                }
            }
        });
        binding.rgColdField.check(R.id.rb_cold_field_on);
        binding.rgColdFieldNext.check(R.id.rb_cold_field_next);
        // The list is created before the adapter and before `restoreSetting`, which fills it from
        // the database.
        liveEventEntities = new ArrayList<>();
        liveEventAdapter = new ReplayLiveEventAdapter(liveEventEntities);
        final LinearLayoutManager liveEventLayoutManager = new LinearLayoutManager(getContext());
        binding.rvReplayLiveEvent.setLayoutManager(liveEventLayoutManager);
        binding.rvReplayLiveEvent.setAdapter(liveEventAdapter);
        liveEventAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                mCurrentIndex = position;
                // The menu button opens the editor in mode 3 with the tapped event as JSON; the
                // result replaces the entry at `mCurrentIndex`.
                if (view.getId() == R.id.btn_ht_menu) {
                    Intent intent = new Intent(getContext(), TextControlEventEditActivity.class);
                    intent.putExtra(TextControlEventEditActivity.EXTRA_LIBRARY_ID, getParentActivity().libraryId);
                    intent.putExtra("type", 3);
                    intent.putExtra("content", new Gson().toJson(liveEventEntities.get(position)));
                    liveEventLauncher.launch(intent);
                } else if (view.getId() == R.id.line_add_child) {
                    openAlertDialog("您是否确认删除该事件", new BaseActivity.OnClickListener<View>() {
                        @Override
                        public boolean onClick(View view) {
                            // Saved events are only flagged as deleted; unsaved ones are dropped from the list
                            if (liveEventEntities.get(position).getId() != null) {
                                liveEventEntities.get(position).setDelete(true);
                            } else {
                                liveEventEntities.remove(position);
                            }
                            // Needed for both branches, since a flag change and a removal both
                            // alter what the rows show.
                            liveEventAdapter.notifyDataSetChanged();
                            return true;
                        }
                    });
                }
            }
        });
        // Runs last, after the list, adapter and radio listeners exist, because it writes into all
        // of them.
        restoreSetting();
    }

    private void restoreSetting() {
        // Appends stored events for the host's `libraryId` without clearing, so it expects an
        // empty list and a single call.
        liveEventEntities.addAll(ControlEventBiz.getControlEvents(getParentActivity().libraryId));
        liveEventAdapter.notifyDataSetChanged();
        // Only the value 1 counts as enabled; any other value, including 2 as written by
        // `saveReplaySetting`, selects off.
        if (getParentActivity().settingSaveEntity.getFixedTimeEnable() == 1) {
            binding.rgFixedTime.check(R.id.rb_fixed_time_on);
            // An empty stored time leaves the text field as the layout defined it.
            if (!TextUtils.isEmpty(getParentActivity().settingSaveEntity.getFixedTime())) {
                binding.etFixedTime.setText(getParentActivity().settingSaveEntity.getFixedTime());
            }
            // Type 1 selects "next"; any other value selects "repeat".
            if (getParentActivity().settingSaveEntity.getFixedTimeType() == 1) {
                binding.rgFixedTimeNext.check(R.id.rb_fixed_time_next);
            } else {
                binding.rgFixedTimeNext.check(R.id.rb_fixed_time_repeat);
            }
            // With no stored mode selection the row keeps its layout visibility.
            if (getParentActivity().settingSaveEntity.getFixedTimeModeSelect() != null) {
                binding.llFixedTimeModeTts.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getFixedTimeModeSelect().getAvatarUrl()).into(binding.ivFixedTimeModeSex);
                binding.tvFixedTimeModeName.setText(getParentActivity().settingSaveEntity.getFixedTimeModeSelect().getName());
            }
        } else {
            binding.rgFixedTime.check(R.id.rb_fixed_time_off);
        }
        // Cold-field restore follows the same rules as fixed-time: enable 1 means on, type 1 means
        // next, otherwise repeat.
        if (getParentActivity().settingSaveEntity.getColdFieldEnable() == 1) {
            binding.rgColdField.check(R.id.rb_cold_field_on);
            if (!TextUtils.isEmpty(getParentActivity().settingSaveEntity.getColdFieldTime())) {
                binding.etColdFieldTime.setText(getParentActivity().settingSaveEntity.getColdFieldTime());
            }
            if (getParentActivity().settingSaveEntity.getColdFieldType() == 1) {
                binding.rgColdFieldNext.check(R.id.rb_cold_field_next);
            } else {
                binding.rgColdFieldNext.check(R.id.rb_cold_field_repeat);
            }
            if (getParentActivity().settingSaveEntity.getColdFieldModeSelect() != null) {
                binding.llColdFieldModeTts.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getColdFieldModeSelect().getAvatarUrl()).into(binding.ivColdFieldModeSex);
                binding.tvColdFieldModeName.setText(getParentActivity().settingSaveEntity.getColdFieldModeSelect().getName());
            }
        } else {
            binding.rgColdField.check(R.id.rb_cold_field_off);
        }
    }

    /**
     * Valid only while hosted by `QuickStartLiveDetailActivity`; any other host makes the cast
     * throw `ClassCastException`.
     */
    private QuickStartLiveDetailActivity getParentActivity() {
        return (QuickStartLiveDetailActivity) getActivity();
    }

    /**
     * Acts only on RESULT_OK with non-null data. For example, tapping row 1's menu sets
     * `mCurrentIndex` to 1; if the editor returns type 3, entry 1 is replaced, while a returned
     * type 2 appends a new entry at the end.
     */
    private void onEditResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String content = data.getStringExtra("content");
                // A missing "type" extra defaults to 0, which takes the replace path.
                int type = data.getIntExtra("type", 0);
                TextControlEventEntity eventEntity = (TextControlEventEntity) UiHelper.parseJson(TextControlEventEntity.class, content);
                if (type == 2) {
                    liveEventEntities.add(eventEntity);
                } else {
                    liveEventEntities.set(mCurrentIndex, eventEntity);
                }
                liveEventAdapter.notifyDataSetChanged();
            }
        }
    }

    private void onAllEventsResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String content = data.getStringExtra("content");
                // The anonymous `TypeToken` subclass keeps the generic type
                // `List<TextControlEventEntity>`, so parsing yields entity objects rather than
                // untyped maps.
                Type type = new TypeToken<List<TextControlEventEntity>>() {
                }.getType();
                // Clear plus `addAll` keeps the same list object the adapter holds;
                // `requireNonNull` throws `NullPointerException` if parsing gives null.
                liveEventEntities.clear();
                liveEventEntities.addAll(Objects.requireNonNull((Collection<TextControlEventEntity>) CommonHelper.parseJson(content, type)));
                liveEventAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Public so the host can also trigger the save. The host gets a reference to this same list,
     * not a copy, so later edits here stay visible there.
     */
    public void saveReplaySetting() {
        getParentActivity().liveEventList = liveEventEntities;
        // Enable is written as 1 for on and 2 for off. When off, the stored time and type are left
        // unchanged.
        if (binding.rgFixedTime.getCheckedRadioButtonId() == R.id.rb_fixed_time_on) {
            getParentActivity().settingSaveEntity.setFixedTimeEnable(1);
            // The time is trimmed text, so a field holding only spaces is saved as an empty
            // string.
            getParentActivity().settingSaveEntity.setFixedTime(binding.etFixedTime.getText().toString().trim());
            // Type is written as 1 for next and 2 for repeat, matching the check in
            // `restoreSetting`.
            if (binding.rgFixedTimeNext.getCheckedRadioButtonId() == R.id.rb_fixed_time_next) {
                getParentActivity().settingSaveEntity.setFixedTimeType(1);
            } else {
                getParentActivity().settingSaveEntity.setFixedTimeType(2);
            }
        } else {
            getParentActivity().settingSaveEntity.setFixedTimeEnable(2);
        }
        // Cold-field saving mirrors fixed-time saving: the same 1/2 codes and trimming.
        if (binding.rgColdField.getCheckedRadioButtonId() == R.id.rb_cold_field_on) {
            getParentActivity().settingSaveEntity.setColdFieldEnable(1);
            getParentActivity().settingSaveEntity.setColdFieldTime(binding.etColdFieldTime.getText().toString().trim());
            if (binding.rgColdFieldNext.getCheckedRadioButtonId() == R.id.rb_cold_field_next) {
                getParentActivity().settingSaveEntity.setColdFieldType(1);
            } else {
                getParentActivity().settingSaveEntity.setColdFieldType(2);
            }
        } else {
            getParentActivity().settingSaveEntity.setColdFieldEnable(2);
        }
    }

    /**
     * Both branches save before switching: back moves to fragment index 2, next to index 4. Any
     * other view id does nothing.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_to_back:
                saveReplaySetting();
                getParentActivity().switchFragment(2);
                break;
            case R.id.tv_to_next:
                saveReplaySetting();
                getParentActivity().switchFragment(4);
                break;
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns the empty extras singleton instead of the default extras.
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Static entry points that take the fragment as an argument and forward to its private
     * handlers, so outside code can reach them without those handlers being public.
     */
    public static void handleClick(MoreReplySettingFragment fragment, View v) {
        fragment.onClick(v);
    }

    /**
     * Forwards a single-event editor result to `onEditResult`.
     */
    public static void handleEditResult(MoreReplySettingFragment fragment, ActivityResult result) {
        fragment.onEditResult(result);
    }

    /**
     * Forwards a full-list result to `onAllEventsResult`.
     */
    public static void handleAllEventsResult(MoreReplySettingFragment fragment, ActivityResult result) {
        fragment.onAllEventsResult(result);
    }
}
