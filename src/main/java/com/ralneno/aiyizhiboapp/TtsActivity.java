/*
 * Hosts three speech-synthesis pages, for synthesis, packages and records, in a ViewPager bound to
 * a TabLayout. initView sets the title and builds the titles, the fragments and the pager adapter.
 * onClick handles the back arrow, and setTab lets other code switch pages by index.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityTtsBinding;
import com.ralneno.aiyizhiboapp.fragment.TtsFragment;
import com.ralneno.aiyizhiboapp.fragment.TtsPackageFragment;
import com.ralneno.aiyizhiboapp.fragment.TtsRecordFragment;

import java.util.ArrayList;

public class TtsActivity extends BaseActivity<ActivityTtsBinding> {
    private String[] mTitles;
    private ArrayList<Fragment> mFragments;
    @Override
    public int setupView() {
        return R.layout.activity_tts;
    }
    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("语音合成");
        binding.actionBar.tvRight.setVisibility(View.GONE);

        // Called from initView, so the tabs and pages exist before any setTab call.
        loadData();
    }

    public void onClick(@NonNull  View v) {
        switch (v.getId()){
            case R.id.iv_left:
                finish();
                break;
        }
    }

    private void loadData() {
        // Titles and fragments are matched by index: title i labels fragment i.
        mTitles = new String[]{"语音合成", "语音套餐", "合成记录"};
        mFragments = new ArrayList<>();
        mFragments.add(TtsFragment.newInstance());
        mFragments.add(TtsPackageFragment.newInstance());
        mFragments.add(TtsRecordFragment.newInstance());

        for (int i = 0; i < mTitles.length; i++) {
            binding.tlTts.addTab(binding.tlTts.newTab().setText(mTitles[i]));
        }
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible page reaches RESUMED.
        binding.vpTts.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // autoRefresh false means the tabs are not rebuilt when the adapter's data set changes
        // later.
        binding.tlTts.setupWithViewPager(binding.vpTts, false);
    }

    /**
     * index must be 0 to 2. Any other value makes getTabAt return null.
     */
    public void setTab(int index) {
        binding.tlTts.getTabAt(index).select();
    }
}
