/*
 * Lets the user write or edit a script section of up to 300 characters, returned to the host
 * activity on save. The editor can be prefilled from arguments. Bottom dialogs insert time, pause
 * and model tags at the cursor. A polish request sends the text to the AI chat service and
 * replaces it with the reply. Eight preset scene cards open CreateFormActivity, and a returned
 * "content" can replace the editor text. The host must be AudioTextEditActivity, since initView
 * casts to it for the type value sent back on save.
 */
package com.ralneno.aiyizhiboapp.fragment;

import androidx.activity.result.ActivityResult;
import app.listener.MultiTargetAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.AudioTextEditActivity;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.CreateFormActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.adapter.ChatAiScenesAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AIChatStoreEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.ChatAiScenesEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptTextSectionCreateBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScriptTextSectionCreateFragment extends BaseFragment<FragmentScriptTextSectionCreateBinding> implements
        View.OnClickListener {
    /**
     * No arguments are set here, so initView skips its bundle branch unless a caller adds
     * arguments afterwards.
     */
    public static ScriptTextSectionCreateFragment newInstance() {
        ScriptTextSectionCreateFragment fragment = new ScriptTextSectionCreateFragment();
        return fragment;
    }

    /**
     * Sent back to the caller as the "type" extra on save. initView overwrites it, ending with the
     * host activity's value.
     */
    private String type = "0";
    /**
     * Created in initView and used by the scene-card click handler, so cards must not be clicked
     * before initView has run.
     */
    private ActivityResultLauncher<Intent> launcher;


    /**
     * ViewModels built through the default factory get no extras, so no arguments or saved state
     * are passed to them.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Only a non-empty "content" replaces the editor text. A missing or empty value leaves
            // the layout's default text in place.
            String content = bundle.getString("content");
            if (!TextUtils.isEmpty(content))
                binding.etTtsText.setText(content);
            type = bundle.getString("type");
        }


        binding.rlStore.setOnClickListener(this::onClick);
        binding.llPolish.setOnClickListener(this::onClick);

        binding.llTimeLabel.setOnClickListener(this::onClick);
        binding.llStopLabel.setOnClickListener(this::onClick);
        binding.llModelLabel.setOnClickListener(this::onClick);


        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        type = ((AudioTextEditActivity) getActivity()).type;
        // The watcher is attached after any prefilled text is set, so the counter first updates on
        // the next edit, including a polish reply or a returned form result.
        binding.etTtsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the raw untrimmed length against 300. For example, "hello " displays
                // "6/300". Nothing here stops input beyond 300.
                binding.tvTTSNumber.setText(s.toString().length() + "/300");

            }
        });


        // AndroidX only accepts this registration before the fragment reaches STARTED, so initView
        // must run early in the lifecycle.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new MultiTargetAdapter(this, 27));

        // Preset scenes are shown in insertion order, two per row. The list is captured by the
        // click handler below, so its positions match the adapter's.
        List<ChatAiScenesEntity.ScenesDTO> currentScenesDTOS = new ArrayList<>();
        ChatAiScenesEntity.ScenesDTO dto3 = new ChatAiScenesEntity.ScenesDTO();
        dto3.setName("吸睛开场白");
        dto3.setContent("生成黄金10秒吸睛开场文案");
        currentScenesDTOS.add(dto3);

        ChatAiScenesEntity.ScenesDTO dto1 = new ChatAiScenesEntity.ScenesDTO();
        dto1.setName("直播商品口稿");
        dto1.setContent("支持创作单一商品的直播口播稿");
        currentScenesDTOS.add(dto1);



        ChatAiScenesEntity.ScenesDTO dto2 = new ChatAiScenesEntity.ScenesDTO();
        dto2.setName("商品卖点罗列");
        dto2.setContent("生成超精准的商品卖点");
        currentScenesDTOS.add(dto2);

        ChatAiScenesEntity.ScenesDTO dto4 = new ChatAiScenesEntity.ScenesDTO();
        dto4.setName("直播欢迎语");
        dto4.setContent("支持生成客户进入直播间的欢迎语");
        currentScenesDTOS.add(dto4);

        ChatAiScenesEntity.ScenesDTO dto5 = new ChatAiScenesEntity.ScenesDTO();
        dto5.setName("直播优惠文案");
        dto5.setContent("支持创作针对用户痛点的优惠文案");
        currentScenesDTOS.add(dto5);

        ChatAiScenesEntity.ScenesDTO dto6 = new ChatAiScenesEntity.ScenesDTO();
        dto6.setName("直播结束语");
        dto6.setContent("支持创作直播结束文案");
        currentScenesDTOS.add(dto6);

        ChatAiScenesEntity.ScenesDTO dto8 = new ChatAiScenesEntity.ScenesDTO();
        dto8.setName("文案润色");
        dto8.setContent("支持对已有文案进行再加工");
        currentScenesDTOS.add(dto8);

        ChatAiScenesEntity.ScenesDTO dto9 = new ChatAiScenesEntity.ScenesDTO();
        dto9.setName("文案续写");
        dto9.setContent("支持对已有文案进行扩展");
        currentScenesDTOS.add(dto9);



        ChatAiScenesAdapter adapter = new ChatAiScenesAdapter(currentScenesDTOS);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.rvCreateMode.setLayoutManager(gridLayoutManager);
        binding.rvCreateMode.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CreateFormActivity.class);
                // The cast requires ScenesDTO to implement Serializable. The whole selected entry,
                // not just its name, travels under the "name" key.
                intent.putExtra("name", (Serializable) currentScenesDTOS.get(position));
                launcher.launch(intent);
            }
        });
        // Lets the grid scroll together with its parent instead of scrolling on its own.
        binding.rvCreateMode.setNestedScrollingEnabled(false);
    }

    private void addTagToEdittext(String tag) {
        // 获取EditText的当前光标位置
        int selStart = binding.etTtsText.getSelectionStart();
        Editable editable = binding.etTtsText.getEditableText();
        if (selStart >= 0 && selStart < editable.length()) {
            editable.insert(selStart, tag);
        } else {
            editable.append(tag);
        }
    }


    /**
     * The dialog cannot be cancelled, so it closes only through its close icon. Tag clicks leave
     * it open, so several tags can be inserted in a row.
     */
    private void openBottomTimeDialog() {

        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialog_bottom_full).create();
        dialog.setCancelable(false);// 点击屏幕不太消失
        View view = View.inflate(getActivity(), R.layout.dialog_append_time_label, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DialogClickDispatcher(dialog, 13));


        TextView tvTimeLabel = view.findViewById(R.id.tv_time_label);
        TextView tvTimeAll = view.findViewById(R.id.tv_time_all);
        // The chip texts are set in code so each label matches exactly the token its click
        // inserts.
        tvTimeAll.setText("@TIME");
        TextView tvTimeMinutes = view.findViewById(R.id.tv_time_minutes);
        tvTimeMinutes.setText("@MINUTE");
        TextView tvTimeHours = view.findViewById(R.id.tv_time_hours);
        tvTimeHours.setText("@HOUR");
        TextView tvTimeName = view.findViewById(R.id.tv_time_name);
        tvTimeName.setText("@NAME");
        TextView tvTimeNumber = view.findViewById(R.id.tv_time_number);
        tvTimeNumber.setText("@NUMBER");
        tvTimeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inserts a full sample sentence wrapped in a {@TIME:...} block that uses all
                // three time tokens.
                addTagToEdittext("{@TIME:现在是@TIME，还有@MINUTE分就到@HOUR点了，" +
                        "活动马上就要开始了。}");
            }
        });
        tvTimeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTagToEdittext("@TIME");
            }
        });
        tvTimeMinutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTagToEdittext("@MINUTE");
            }
        });
        tvTimeHours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTagToEdittext("@HOUR");
            }
        });
        tvTimeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTagToEdittext("@NAME");
            }
        });
        tvTimeNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTagToEdittext("@NUMBER");
            }
        });

        dialog.show();
        // Called after show(), with the dialog's window and the inflated view, to place the
        // content at the bottom with wrap-content height.
        CommonHelper.sizeDialogWindow(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);

    }

    private void openBottomStopDialog() {

        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialog_bottom_full).create();
        dialog.setCancelable(false);// 点击屏幕不太消失
        View view = View.inflate(getActivity(), R.layout.dialog_append_stop_label, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DialogClickDispatcher(dialog, 12));


        TextView tvStopLabel = view.findViewById(R.id.tv_stop_label);
        tvStopLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTagToEdittext("{@STOP:3000}");
            }
        });

        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);

    }

    private void openBottomModelDialog() {

        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialog_bottom_full).create();
        dialog.setCancelable(false);// 点击屏幕不太消失
        View view = View.inflate(getActivity(), R.layout.dialog_append_model_label, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        // Closes the dialog directly rather than through a DialogClickDispatcher as the other two
        // dialogs do.
        ivClose.setOnClickListener(v -> dialog.dismiss());


        TextView tvTimeLabel = view.findViewById(R.id.tv_time_label);
        TextView tvTimeAll = view.findViewById(R.id.tv_time_all);
        tvTimeAll.setText("@TIME");
        TextView tvTimeMinutes = view.findViewById(R.id.tv_time_minutes);
        tvTimeMinutes.setText("@MINUTE");
        TextView tvTimeHours = view.findViewById(R.id.tv_time_hours);
        tvTimeHours.setText("@HOUR");
        TextView tvTimeName = view.findViewById(R.id.tv_time_name);
        tvTimeName.setText("@NAME");
        TextView tvTimeNumber = view.findViewById(R.id.tv_time_number);
        tvTimeNumber.setText("@NUMBER");
        tvTimeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTagToEdittext("{@MODEL:是的，已经开好价了}");
            }
        });
        tvTimeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTagToEdittext("@TIME");
            }
        });
        tvTimeMinutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTagToEdittext("@MINUTE");
            }
        });
        tvTimeHours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTagToEdittext("@HOUR");
            }
        });
        tvTimeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTagToEdittext("@NAME");
            }
        });
        tvTimeNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTagToEdittext("@NUMBER");
            }
        });

        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);

    }

    /**
     * Shows the loading dialog first, and both callbacks dismiss it, so it never stays up after
     * the request ends.
     */
    private void polish(String content) {
        showDialog();

        RequestUtils.aiChatStore(4, "直播话术润色", content, "", "", 0, new ArrayList<>(), new JsonCallback<BaseEntity<AIChatStoreEntity>>() {
            @Override
            public void onResponse(BaseEntity<AIChatStoreEntity> response, int id) {
                dismissDialog();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "aiChatStore");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {

                    // The local content shadows the parameter. On success the assistant's reply
                    // replaces the whole editor text rather than being inserted at the cursor.
                    String content = response.data.getAssistantContent();
                    binding.etTtsText.setText(content);
                } else {
                    // On a non-success status the server message is shown and the text is left
                    // unchanged.
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                // Failures only log the exception message and leave the editor text as it was.
                super.onError(request, e, id);
                dismissDialog();
                LogUtil.getInstance().e("aiChatStore", e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            // Save: the text is trimmed before being returned as "content", then the host activity
            // finishes with RESULT_OK.
            case R.id.rl_store:
                if (CommonHelper.isTextEmpty(binding.etTtsText)) {
                    ToastUtils.showLong("请输入文本！");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("content", binding.etTtsText.getText().toString().trim());
                intent.putExtra("type", type);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;

            case R.id.ll_polish:
                // Polish trims first, so whitespace-only text is rejected here before any request
                // is sent.
                String text = UiHelper.getTrimmedText(binding.etTtsText);
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showLong("请输入文本！");
                    return;
                }
                polish(text);
                break;

            case R.id.ll_time_label:
                openBottomTimeDialog();
                break;

            case R.id.ll_model_label:
                openBottomModelDialog();
                break;

            case R.id.ll_stop_label:
                openBottomStopDialog();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Gives the base class the layout resource for this fragment.
     */
    @Override
    public int setupView() {
        return R.layout.fragment_script_text_section_create;
    }

    /**
     * Both static helpers dismiss the given dialog and ignore the clicked view.
     */
    public static void dismissStopDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    public static void dismissTimeDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Only RESULT_OK replaces the editor text with the returned "content". Any other result code,
     * such as a cancel, leaves the text unchanged.
     */
    public static void handleContentResult(ScriptTextSectionCreateFragment fragment, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            String content = result.getData().getStringExtra("content");
            fragment.binding.etTtsText.setText(content);
        }
    }
}
