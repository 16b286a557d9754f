package com.ralneno.aiyizhiboapp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ess.filepicker.adapter.FragmentPagerAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioTextEditBinding;
import com.ralneno.aiyizhiboapp.fragment.ScriptTextChunkFragment;
import com.ralneno.aiyizhiboapp.fragment.ScriptTextSectionCreateFragment;
import com.ralneno.aiyizhiboapp.fragment.ScriptTextWholeFragment;

import java.util.ArrayList;

/**
 * Host of the text-script editors. The "type" extra (read by the tab fragments) tells the caller's
 * case: "0" new and "1" edit for AudioTextListActivity, other values for the quick-live screens.
 * The editors hand back "type" and "content" as the result, or post the lines over EventBus.
 */
public class AudioTextEditActivity extends BaseActivity<ActivityAudioTextEditBinding> {
    public String type;

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        String content = getIntent().getStringExtra("content");

        binding.actionBar.tvTitle.setText(getString(R.string.audio_text_edit));
        binding.actionBar.ivLeft.setOnClickListener((v) -> finish());

        titles = new ArrayList<>();
        titles.add("单条话术");
        titles.add("整篇文案");
        titles.add("智能断句");
        for (int i = 0; i < titles.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(i)));
        }

        // The single-line editor starts from the content passed in.
        Fragment sectionFragment = ScriptTextSectionCreateFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("type", type);
        sectionFragment.setArguments(bundle);

        mFragments = new ArrayList<>();
        mFragments.add(sectionFragment);
        mFragments.add(ScriptTextWholeFragment.newInstance());
        mFragments.add(ScriptTextChunkFragment.newInstance());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles));
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
    }

    @Override
    public int setupView() {
        return R.layout.activity_audio_text_edit;
    }

    private ArrayList<Fragment> mFragments;
    private ArrayList<String> titles;
}
