/*
 * Shows one live replay as two tabbed pages, a playback fragment and a comment-content fragment,
 * linked through a ViewPager. initView reads the replay id from the launching intent into liveId,
 * then loadData builds the titles, fragments, tabs and pager adapter.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveReplayDetailBinding;
import com.ralneno.aiyizhiboapp.fragment.LiveReplayContentFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveReplayVideoFragment;

import java.util.ArrayList;

/**
 * Detail screen of a live replay with a playback tab and a comment tab.
 */
public class LiveReplayDetailActivity extends BaseActivity<ActivityLiveReplayDetailBinding>  {


    private String[] mTitles;
    private ArrayList<Fragment> mFragments;
    public int liveId;


    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.text_edit));
        binding.actionBar.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent!=null){
            // Falls back to 0 when the intent carries no "id" extra.
            liveId = intent.getIntExtra("id",0);
        }

        loadData();
    }

    private void loadData() {
        mTitles = new String[]{"音频播放", "评论内容"};
        mFragments = new ArrayList<>();

        mFragments.add(LiveReplayVideoFragment.newInstance());
        mFragments.add(LiveReplayContentFragment.newInstance());

        for (int i = 0; i < mTitles.length; i++) {
            binding.tlPower.addTab(binding.tlPower.newTab().setText(mTitles[i]));
        }

        // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is resumed. The adapter serves the fragments already created in mFragments
        // rather than making new ones.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // setupWithViewPager rebuilds the tabs from getPageTitle, so the labels shown come from
        // mTitles and tab i stays paired with page i.
        binding.tlPower.setupWithViewPager(binding.viewPager, false);
    }


    public void setTab(int i) {
        // Valid indexes are 0 and 1; getTabAt returns null outside that range, and select() then
        // throws.
        binding.tlPower.getTabAt(i).select();
    }

    @Override
    public int setupView() {
        return R.layout.activity_live_replay_detail;
    }
}
