/*
 * Shows the creation home: a four-column grid of scene cards, a banner of adverts fetched from the
 * server, and fixed entry views that open other screens. initView registers the fragment on
 * EventBus, builds the grid over the scenes list, then runs loadData and initBanner; onDestroy
 * unregisters it, so the two calls stay paired. Grid taps and the five scene-name views both open
 * CreateFormActivity with a scene under the "name" extra. Grid taps pick the scene by its position
 * in scenes, and the name views pick it by matching their displayed text against chatAiAttributes.
 * A point-card recharge event reruns loadData.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.AiChatActivity;
import com.ralneno.aiyizhiboapp.AiCreateCategoryListActivity;
import com.ralneno.aiyizhiboapp.CreateFormActivity;
import com.ralneno.aiyizhiboapp.LoginActivity;
import com.ralneno.aiyizhiboapp.PlazaActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.AttributeScenesAdapter;
import com.ralneno.aiyizhiboapp.adapter.MyBannerImageAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AdvertEntity;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.ChatAiAttribute;
import com.ralneno.aiyizhiboapp.beans.ChatAiConfigEntity;
import com.ralneno.aiyizhiboapp.beans.ChatAiScenesEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreateCategoryBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateCategoryFragment extends BaseFragment<FragmentCreateCategoryBinding> {

    /**
     * Holds the latest advert list returned by initBanner; this is the list handed to the banner
     * adapter.
     */
    List<AdvertEntity> advertEntities = new ArrayList<>();
    /**
     * Backs the grid adapter, and item clicks index into this same list, so list positions must
     * stay in step with the adapter's rows.
     */
    List<ChatAiScenesEntity.ScenesDTO> scenes = new ArrayList<>();
    /**
     * Searched by toCreateFrom to turn a scene label's text into the entry sent to the form
     * screen.
     */
    List<ChatAiScenesEntity.ScenesDTO> chatAiAttributes = new ArrayList<>();
    private ChatAiConfigEntity chatAiConfigEntity;
    private AttributeScenesAdapter attributeScenesAdapter;
    private ChatAiAttribute chatAiAttribute;

    @Override
    public int setupView() {
        return R.layout.fragment_create_category;
    }

    @Override
    public void initView() {
        // Undone in onDestroy. EventBus rejects registering the same subscriber twice, so this
        // must run once per create and destroy cycle.
        EventBus.getDefault().register(this);
        attributeScenesAdapter = new AttributeScenesAdapter(scenes);
        // Four columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);

        binding.rvCreateCategory.setAdapter(attributeScenesAdapter);
        binding.rvCreateCategory.setLayoutManager(layoutManager);
        // Turns off the list's own nested scrolling so it moves with its scrolling parent rather
        // than scrolling by itself.
        binding.rvCreateCategory.setNestedScrollingEnabled(false);

        attributeScenesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CreateFormActivity.class);
                // Sends the tapped scene object itself, not only its name, under the "name" key.
                intent.putExtra("name", scenes.get(position));
                startActivity(intent);
            }
        });

        loadData();
        initBanner();
    }

    private void loadData() {
    }

    private void initBanner() {
        // A success status with at least one item shows and starts the banner, and zero items hide
        // it. Any other status leaves the banner as it was.
        RequestUtils.advert(4, 1, new JsonCallback<BaseListEntity<AdvertEntity>>() {
            // Set only by the 401 branch of validateReponse; onError reads it to choose between a
            // session-expired message and a banner-load-failure message.
            boolean isExpire = false;

            @Override
            public void onResponse(BaseListEntity<AdvertEntity> entity, int requestId) {
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    if (entity.data.size() > 0) {
                        advertEntities = entity.data;

                        binding.banner.setVisibility(View.VISIBLE);
                        ArrayList<String> imgList = new ArrayList<>();
                        for (int i = 0; i < entity.data.size(); i++) {
                            imgList.add(entity.data.get(i).getPicUrl());
                        }
                        binding.banner.setAdapter(new MyBannerImageAdapter(getActivity(), advertEntities)).start();
                    } else {
                        binding.banner.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                e.printStackTrace();
                ToastUtils.showLong(isExpire?"登录已失效，请重新登录":"Banner加载失败");
            }

            @Override
            public boolean validateReponse(Response response, int requestId) {
                // A 401 opens LoginActivity, clears the stored token and finishes the host
                // activity, then returns false instead of passing the response on to the base
                // check.
                if (response.code() == 401) {
                    isExpire = true;
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    SPUtils.getInstance().put("TOKEN", "");
                    getActivity().finish();
                    return false;
                }
                // Any other response carrying an Authorization header refreshes the stored token:
                // "Bearer abc123" is saved as "abc123", and a value without that prefix is saved
                // unchanged.
                String tokenStr = response.header("Authorization");
                if (!StringUtils.isEmpty(tokenStr)) {
                    String token = tokenStr.replaceFirst("Bearer ", "");
                    SPUtils.getInstance().put("TOKEN", token);
                }
                return super.validateReponse(response, requestId);
            }
        });
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Routes taps by view id. The first category card opens PlazaActivity, and cards 2 to 4 all
     * open the same list screen. The five scene labels open the form for the scene named by their
     * current text, but only when that text is non-empty. The customer view opens AiChatActivity.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_create_category_1:
                startActivity(new Intent(getActivity(), PlazaActivity.class));
                break;
            case R.id.view_create_category_2:
            case R.id.view_create_category_3:
            case R.id.view_create_category_4:
                startActivity(new Intent(getActivity(), AiCreateCategoryListActivity.class));
                break;
            case R.id.tv_scenes_name_1:
                String scenesName1 = binding.tvScenesName1.getText().toString();
                if (!TextUtils.isEmpty(scenesName1)) {
                    toCreateFrom(scenesName1);
                }
                break;
            case R.id.tv_scenes_name_2:
                String scenesName2 = binding.tvScenesName2.getText().toString();
                if (!TextUtils.isEmpty(scenesName2)) {
                    toCreateFrom(scenesName2);
                }
                break;
            case R.id.tv_scenes_name_3:
                String scenesName3 = binding.tvScenesName3.getText().toString();
                if (!TextUtils.isEmpty(scenesName3)) {
                    toCreateFrom(scenesName3);
                }
                break;
            case R.id.tv_scenes_name_4:
                String scenesName4 = binding.tvScenesName4.getText().toString();
                if (!TextUtils.isEmpty(scenesName4)) {
                    toCreateFrom(scenesName4);
                }
                break;
            case R.id.tv_scenes_name_5:
                String scenesName5 = binding.tvScenesName5.getText().toString();
                if (!TextUtils.isEmpty(scenesName5)) {
                    toCreateFrom(scenesName5);
                }
                break;
            case R.id.tv_customer:
                startActivity(new Intent(getActivity() , AiChatActivity.class));
                break;
        }

    }

    /**
     * Scans every entry of chatAiAttributes, so if several share the name the last match is the
     * one sent. When none matches, CreateFormActivity still starts, only without a "name" extra.
     */
    private void toCreateFrom(String scenesName) {
        Intent intent = new Intent(getActivity(), CreateFormActivity.class);
        for (int i = 0; i < chatAiAttributes.size(); i++) {
            if (scenesName.equals(chatAiAttributes.get(i).getName())) {
                intent.putExtra("name", chatAiAttributes.get(i));
            }
        }

        startActivity(intent);
    }

    /**
     * Delivered on the main thread. Only PointCardRecharge is handled, and any other event type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEventBean) {
        switch (messageEventBean.getType()) {
            case MessageEventType.PointCardRecharge:
                loadData();
                break;
        }

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
