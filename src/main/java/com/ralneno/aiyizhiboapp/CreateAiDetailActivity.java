/*
 * Shows one AI-written text, either by streaming a new one from the server or by loading a saved
 * record, then offers copy, continue, polish and re-create actions. initView reads the intent: an
 * id of 0 starts streamChat with the title, content and scene passed in, and any other id calls
 * loadData. Streaming runs on a background thread and posts each result to the UI thread, where
 * written collects the text, while loadData fills recordEntity instead. The button handlers branch
 * on whether recordEntity is set, and onDestroy raises isStopThread so that late stream callbacks
 * change nothing.
 */
package com.ralneno.aiyizhiboapp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.ChatAiScenesEntity;
import com.ralneno.aiyizhiboapp.beans.CreateRecordEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityCreateAiDetailBinding;
import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CreateAiDetailActivity extends BaseActivity<ActivityCreateAiDetailBinding> {

    /**
     * Record id from the intent; 0 means there is no saved record and a new text is streamed.
     */
    private int id;
    /**
     * Set only by a successful loadData and stays null in streaming mode, which is how onClick
     * tells the two modes apart.
     */
    private CreateRecordEntity recordEntity;
    private String content;
    /**
     * Scene passed in the intent for streaming; onClick reads it when recordEntity is null.
     */
    private ChatAiScenesEntity.ScenesDTO scenesDTO;
    /**
     * Raised in onDestroy and checked by the stream callbacks; the request thread itself keeps
     * running.
     */
    private boolean isStopThread;
    /**
     * Accumulates every streamed chunk so the whole text so far can be rendered again as HTML on
     * each update.
     */
    private final StringBuilder written = new StringBuilder();
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;

    private void loadData() {
        RequestUtils.getChatAiDetail(id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showLong(e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                LogUtil.getInstance().e("getChatAiDetail", s);
                Type type = new TypeToken<BaseEntity<CreateRecordEntity>>() {
                }.getType();
                // The anonymous TypeToken keeps the generic argument, so the parser can fill data
                // as a CreateRecordEntity.
                BaseEntity<CreateRecordEntity> baseEntity = (BaseEntity<CreateRecordEntity>) CommonHelper.parseJson(s, type);
                if (baseEntity.status == CommonFinal.REQUEST_SUCCESS) {
                    recordEntity = baseEntity.data;
                    binding.tvCreateTitle.setText(recordEntity.getTitle());
                    binding.tvTokens.setText(recordEntity.getCompletionTokens() + "字");
                    // The stored answer is HTML, so it is rendered with Html.fromHtml rather than
                    // set as plain text.
                    binding.tvContent.setText(Html.fromHtml(recordEntity.getAssistantContent()));
                    // The action row stays hidden until there is finished content; the stream path
                    // shows it only when the final record arrives.
                    binding.llOperateContainer.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showLong(baseEntity.msg);
                }
            }
        });
    }

    @Override
    public void initView() {
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Lets tvContent scroll its own text, which the scrollTo call in streamChat depends on.
        binding.tvContent.setMovementMethod(new ScrollingMovementMethod());
        Intent intent = getIntent();
        String title;
        if (intent != null) {
            // A missing extra also yields 0, so that case takes the streaming branch.
            id = intent.getIntExtra("id", 0);
            if (id==0){
                title  = intent.getStringExtra("title");
                content = intent.getStringExtra("content");
                scenesDTO = (ChatAiScenesEntity.ScenesDTO) intent.getSerializableExtra("scenes");
                binding.tvCreateTitle.setText(title);
                streamChat(title, content);
            } else{
                loadData();
            }
        }
        binding.actionBar.tvTitle.setText("创作详情");
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
    }

    @Override
    public int setupView() {
        return R.layout.activity_create_ai_detail;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_copy_item:
                // Copies the displayed text, so HTML tags already rendered by fromHtml are not
                // included.
                mClipData = ClipData.newPlainText("Simple text", binding.tvContent.getText().toString());
                mClipboardManager.setPrimaryClip(mClipData);
                ToastUtils.showLong("复制成功！");
                break;
            case R.id.tv_keep_write:
                Intent continueIntent = new Intent(CreateAiDetailActivity.this, CreateFormActivity.class);
                ChatAiScenesEntity.ScenesDTO continueItem = new ChatAiScenesEntity.ScenesDTO();
                // In streaming mode the scene comes from the intent and the text from the screen;
                // for a loaded record both come from the record, and the text is the raw assistant
                // content.
                if (recordEntity == null) {
                    continueItem.setTypes(scenesDTO.getTypes());
                    continueItem.setValue(scenesDTO.getValue());
                    // The setter takes a string, so the number is turned into text by appending an
                    // empty string.
                    continueItem.setAiNumber(scenesDTO.getAiNumber() + "");
                    continueIntent.putExtra("next", binding.tvContent.getText().toString());
                } else {
                    continueItem.setTypes(recordEntity.getTypesIndex());
                    continueItem.setValue(recordEntity.getScenesIndex());
                    continueItem.setAiNumber(recordEntity.getAiNumber() + "");
                    continueIntent.putExtra("next", recordEntity.getAssistantContent());
                }
                // Only the name is replaced with a fixed label for continuation; types, value and
                // aiNumber keep the original scene.
                continueItem.setName("文案续写");
                continueIntent.putExtra("name", continueItem);
                startActivity(continueIntent);
                break;
            case R.id.tv_polish_draft:
                Intent polishIntent = new Intent(CreateAiDetailActivity.this, CreateFormActivity.class);
                ChatAiScenesEntity.ScenesDTO polishItem = new ChatAiScenesEntity.ScenesDTO();
                if (recordEntity == null) {
                    polishItem.setTypes(scenesDTO.getTypes());
                    polishItem.setValue(scenesDTO.getValue());
                    polishItem.setAiNumber(scenesDTO.getAiNumber() + "");
                    polishIntent.putExtra("polish", binding.tvContent.getText().toString());
                } else {
                    polishItem.setTypes(recordEntity.getTypesIndex());
                    polishItem.setValue(recordEntity.getScenesIndex());
                    polishItem.setAiNumber(recordEntity.getAiNumber() + "");
                    polishIntent.putExtra("polish", recordEntity.getAssistantContent());
                }
                polishItem.setName("文案润色");
                polishIntent.putExtra("name", polishItem);
                startActivity(polishIntent);
                break;
            // Re-create passes no text extra and keeps the original scene name, so the form opens
            // as for a fresh request.
            case R.id.tv_re_create:
                Intent reIntent = new Intent(CreateAiDetailActivity.this, CreateFormActivity.class);
                ChatAiScenesEntity.ScenesDTO reItem = new ChatAiScenesEntity.ScenesDTO();
                if (recordEntity == null) {
                    reItem.setTypes(scenesDTO.getTypes());
                    reItem.setValue(scenesDTO.getValue());
                    reItem.setAiNumber(scenesDTO.getAiNumber() + "");
                    reItem.setName(scenesDTO.getName());
                } else {
                    reItem.setTypes(recordEntity.getTypesIndex());
                    reItem.setValue(recordEntity.getScenesIndex());
                    reItem.setAiNumber(recordEntity.getAiNumber() + "");
                    reItem.setName(recordEntity.getScenes());
                }
                reIntent.putExtra("name", reItem);
                startActivity(reIntent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy; any callback still arriving afterwards returns early instead
        // of touching the views.
        isStopThread = true;
    }

    /**
     * Builds the request body from the title, content and scene, then runs
     * ChatHttpUtil.sendContent on a new thread; every callback result is posted back to the UI
     * thread with runOnUiThread.
     */
    public void streamChat(String title, String content) {
        showDialogWithRes(R.string.loading);
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("types", scenesDTO.getTypes());
        params.put("scenes", scenesDTO.getValue());
        params.put("content", content);
        params.put("link", 0);
        // Login token read from shared preferences under the key TOKEN.
        params.put("token", SPUtils.getInstance().getString("TOKEN"));
        new Thread(new Runnable() {
            @Override
            public void run() {
                ChatHttpUtil.sendContent(params, new ChatHttpUtil.CallBack() {
                    @Override
                    public void onCallBack(String s, final int isLast) {
                        LogUtil.getInstance().e("streamCreate", s);
                        // Runs on every callback and before the stop check, so the loading dialog
                        // is dismissed once the first result arrives.
                        dismissDialog();
                        // Checked here to avoid posting work after destroy, and again on the UI
                        // thread because destroy can happen between posting and running.
                        if (isStopThread) return;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isStopThread) return;
                                // 1: streamed text, 2: final record with token count, 3: error message
                                if (isLast == 1) {
                                    // Chunks come one after another, as in the chat screen; the
                                    // text so far is shown each time.
                                    written.append(s);
                                    binding.tvContent.setText(Html.fromHtml(written.toString()));
                                    // Estimates the text height as line count times line height
                                    // and scrolls so the last line stays visible; for example 30
                                    // lines of 40 px give 1200, and with an 800 px tall view it
                                    // scrolls to y 400.
                                    int lineCount = binding.tvContent.getLineCount();
                                    int totalHeight = lineCount * binding.tvContent.getLineHeight();
                                    if (totalHeight > binding.tvContent.getHeight()) {
                                        binding.tvContent.scrollTo(0, totalHeight - binding.tvContent.getHeight());
                                    }
                                } else if (isLast == 2) {
                                    Type type = new TypeToken<CreateRecordEntity>() {
                                    }.getType();
                                    // The final record arrives as a bare CreateRecordEntity, not
                                    // wrapped in BaseEntity as it is in loadData.
                                    CreateRecordEntity entity = new Gson().fromJson(s, type);
                                    binding.tvTokens.setText(entity.getCompletionTokens() + "字");
                                    binding.llOperateContainer.setVisibility(View.VISIBLE);
                                } else if (isLast == 3) {
                                    Type type1 = new TypeToken<BaseEntity>() {
                                    }.getType();
                                    // Errors are parsed as an untyped BaseEntity, and a toast
                                    // appears only when msg is not empty.
                                    BaseEntity baseEntity = new Gson().fromJson(s, type1);
                                    if (!TextUtils.isEmpty(baseEntity.msg)) {
                                        ToastUtils.showLong(baseEntity.msg);
                                    }
                                }
                            }
                        });
                    }
                });
            }
        }).start();
    }

}
