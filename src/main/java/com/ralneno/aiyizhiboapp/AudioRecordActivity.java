/*
 * Hosts a two-tab screen, recording first and AI creation second, backed by AudioRecordFragment
 * and TtsFragment in a ViewPager. It reads the library id, the keyword id and the content text
 * from the intent into public fields, with -1 used when an id is missing.
 */
package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ess.filepicker.adapter.FragmentPagerAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioRecordBinding;
import com.ralneno.aiyizhiboapp.fragment.AudioRecordFragment;
import com.ralneno.aiyizhiboapp.fragment.TtsFragment;

import java.util.ArrayList;

public class AudioRecordActivity extends BaseActivity<ActivityAudioRecordBinding> {
    private void initAttribute() {
    }

    public String content;
    public long keywordId; // 话术Id
    public long libraryId; // 话术库Id

    @Override
    public void initView() {
        libraryId = getIntent().getLongExtra("libraryId", -1);
        keywordId = getIntent().getLongExtra("keywordId", -1);
        content = getIntent().getStringExtra("content");

        String title = getString(R.string.audio_record);
        binding.actionBar.tvTitle.setText(title);
        binding.actionBar.ivLeft.setOnClickListener((v) -> finish());

        titles = new ArrayList<>();
        titles.add("录制");
        titles.add("AI创作");
        for (int i = 0; i < titles.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(i)));
        }

        mFragments = new ArrayList<>();
        mFragments.add(AudioRecordFragment.newInstance());
        mFragments.add(TtsFragment.newInstance());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles));
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);

        initAttribute();

        // Non-empty content switches straight to tab index 1, which is TtsFragment only because it
        // is added second. Reordering titles or mFragments would change which tab opens.
        if(!TextUtils.isEmpty(content)) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));
        }
    }

    @Override
    public int setupView() {
        return R.layout.activity_audio_record;
    }

    private ArrayList<Fragment> mFragments;
    private ArrayList<String> titles;
}
