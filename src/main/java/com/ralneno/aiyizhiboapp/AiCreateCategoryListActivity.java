/*
 * Shows AI creation scenes in a two-column grid, grouped under category tabs. A single request
 * loads all categories. The first tab shows every scene, and each later tab shows one category's
 * scenes. Selecting a tab swaps the contents of the list the adapter holds. Tapping a scene opens
 * CreateFormActivity with that scene attached as the "name" extra.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.adapter.ChatAiScenesAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.ChatAiScenesEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityAiCreateCategoryListBinding;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AiCreateCategoryListActivity extends BaseActivity<ActivityAiCreateCategoryListBinding> {

    /**
     * Categories from the server. Category i belongs to tab i + 1, because tab 0 is the all-scenes
     * tab added in initView.
     */
    private List<ChatAiScenesEntity> chatAiScenesEntities = new ArrayList<>();
    /**
     * The list the adapter was built on. Only its contents are replaced, never the reference, so
     * the adapter always sees the current selection.
     */
    private List<ChatAiScenesEntity.ScenesDTO> currentScenesDTOS = new ArrayList<>();
    /**
     * Every category's scenes joined in category order. loadData appends to it without clearing,
     * so it holds one copy per load.
     */
    private List<ChatAiScenesEntity.ScenesDTO> scenesDTOS = new ArrayList<>();

    private ChatAiScenesAdapter chatAiScenesAdapter;


    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            finish();
        }
    }

    @Override
    public int setupView() {
        return R.layout.activity_ai_create_category_list;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.ai_create_category_title));
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);

        binding.tlScenes.addTab(binding.tlScenes.newTab().setText("全部"));

        binding.tlScenes.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows every scene. Any other tab maps back to its category by subtracting
                // one from its position.
                if (tab.getPosition() == 0) {
                    currentScenesDTOS.clear();
                    currentScenesDTOS.addAll(scenesDTOS);
                    chatAiScenesAdapter.notifyDataSetChanged();
                } else {
                    currentScenesDTOS.clear();
                    currentScenesDTOS.addAll(chatAiScenesEntities.get(tab.getPosition() - 1).getScenes());
                    chatAiScenesAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        chatAiScenesAdapter = new ChatAiScenesAdapter(currentScenesDTOS);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvChatScenes.setLayoutManager(layoutManager);
        binding.rvChatScenes.setAdapter(chatAiScenesAdapter);

        chatAiScenesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(AiCreateCategoryListActivity.this, CreateFormActivity.class);
                // The cast means ScenesDTO must implement Serializable, or this line throws a
                // ClassCastException when a scene is tapped.
                intent.putExtra("name", (Serializable) currentScenesDTOS.get(position));
                startActivity(intent);
            }
        });

        loadData();
    }

    private void loadData() {
        RequestUtils.getChatAiScenes(new StringCallback() {

            @Override
            public void onResponse(String response, int requestCode) {
                // Parses with a TypeToken so the generic list type survives. The result is cast to
                // the entity type expected here.
                BaseListEntity<ChatAiScenesEntity> entity = (BaseListEntity<ChatAiScenesEntity>) CommonHelper.parseJson(response, new TypeToken<BaseListEntity<ChatAiScenesEntity>>() {
                }.getType());
                LogUtil.getInstance().e("getChatAiScenes", new Gson().toJson(entity));

                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    chatAiScenesEntities = entity.data;
                    List<String> sceneList = new ArrayList<>();
                    for (int i = 0; i < chatAiScenesEntities.size(); i++) {
                        ChatAiScenesEntity chatAiScenesEntity = chatAiScenesEntities.get(i);
                        scenesDTOS.addAll(chatAiScenesEntity.getScenes());
                        // Category tabs are added in server order after the all-scenes tab,
                        // keeping the position-minus-one mapping in onTabSelected valid.
                        binding.tlScenes.addTab(binding.tlScenes.newTab().setText(chatAiScenesEntity.getName()));
                    }
                    // Tab 0 was already selected when it was first added. Selecting it again
                    // counts as a reselect, which onTabSelected does not handle, so the list is
                    // filled directly below.
                    binding.tlScenes.getTabAt(0).select();


                    currentScenesDTOS.clear();
                    currentScenesDTOS.addAll(scenesDTOS);
                    chatAiScenesAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                ToastUtils.showLong(e.getMessage());
            }
        });
    }
}
