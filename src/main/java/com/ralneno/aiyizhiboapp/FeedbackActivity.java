/*
 * Shows a two-tab feedback screen: a ViewPager holding a FeedbackFragment and a
 * FeedbackRecordFragment, linked to a TabLayout, with a back icon that finishes the activity.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ess.filepicker.adapter.FragmentPagerAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityFeedbackBinding;
import com.ralneno.aiyizhiboapp.fragment.FeedbackFragment;
import com.ralneno.aiyizhiboapp.fragment.FeedbackRecordFragment;

import java.util.ArrayList;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    private ArrayList<String> titles;
    private ArrayList<Fragment> mFragments;

    @Override
    public int setupView() {
        return R.layout.activity_feedback;
    }


    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(this.getString(R.string.my_feedback_tip));
        binding.actionBar.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // titles and mFragments are index-aligned: entry 0 pairs "建议反馈" with FeedbackFragment and
        // entry 1 pairs "反馈记录" with FeedbackRecordFragment, so adding a page means adding to both
        // lists at the same position.
        titles = new ArrayList<>();
        titles.add("建议反馈");
        titles.add("反馈记录");

        for (int i = 0; i < titles.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(i)));
        }
        mFragments = new ArrayList<>();
        mFragments.add(FeedbackFragment.newInstance());
        mFragments.add(FeedbackRecordFragment.newInstance());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles));
        // Passing false stops the TabLayout from watching the adapter for later changes, so the
        // page set is fixed once built.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);

        initAttribute();
    }

    private void initAttribute() {
    }
}
