package com.ralneno.aiyizhiboapp.customfragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.ess.filepicker.adapter.FragmentPagerAdapter;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.VoiceCloneEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityModelCreateBinding;
import com.ralneno.aiyizhiboapp.fragment.CreateModelFragment;
import com.ralneno.aiyizhiboapp.fragment.RecordModelFragment;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;

import java.util.ArrayList;

/**
 * 语音合成模型创建页
 */
public class ModelCreateFragment extends BaseFragment<ActivityModelCreateBinding> {

    private ArrayList<String> titles;
    private ArrayList<Fragment> mFragments;

    /**
     * 业务相关数据查询
     */
    private void initAttribute() {
        // The response decides how many pages and tabs this screen gets.
        RequestUtils.appVoiceClone(new JsonCallback<BaseEntity<VoiceCloneEntity>>() {
            @Override
            public void onResponse(BaseEntity<VoiceCloneEntity> response, int id) {
                // A reply that comes after the fragment left its screen has no pager to fill.
                if (!isAdded()) {
                    return;
                }
                // Any status other than 1 only shows the server message and leaves the pager
                // empty.
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    titles = new ArrayList<>();
                    mFragments = new ArrayList<>();
                    // Flag "1" gives two pages, create and my models; any other value gives only
                    // the create page, and the tab bar is hidden.
                    if ("1".equals(response.data.getCloneVoiceFlag())) {
                        titles.add("模型定制");
                        titles.add("我的模型");
                        // titles and mFragments are handed to the adapter together, so they must
                        // keep the same length and order.
                        for (int i = 0; i < titles.size(); i++) {
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(i)));
                        }
                        Fragment fragmentCreate = new CreateModelFragment();
                        Bundle bundle1 = new Bundle();
                        // Each fragment gets its own Bundle carrying the same entity under the key
                        // "VoiceCloneEntity".
                        bundle1.putSerializable("VoiceCloneEntity",
                                response.data);
                        fragmentCreate.setArguments(bundle1);
                        mFragments.add(fragmentCreate);
                        Fragment fragmentRecord = new RecordModelFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("VoiceCloneEntity",
                                response.data);
                        fragmentRecord.setArguments(bundle2);
                        mFragments.add(fragmentRecord);
                    } else {
                        titles.add("模型定制");
                        for (int i = 0; i < titles.size(); i++) {
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(i)));
                        }
                        Fragment fragmentCreate = new CreateModelFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("VoiceCloneEntity",
                                response.data);
                        fragmentCreate.setArguments(bundle1);
                        mFragments.add(fragmentCreate);
                        binding.tabLayout.setVisibility(View.GONE);
                    }
                    // The adapter is set only after both lists are filled.
                    binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), mFragments, titles));
                    // Linking the tabs to the pager rebuilds the tab list from the adapter's
                    // pages; false keeps it from being rebuilt again on later adapter changes.
                    binding.tabLayout.setupWithViewPager(binding.viewPager, false);
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }
        });
    }

    @Override
    public int setupView() {
        return R.layout.activity_model_create;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.create_model));
        binding.actionBar.ivLeft.setVisibility(View.GONE);
        initAttribute();
    }

}
