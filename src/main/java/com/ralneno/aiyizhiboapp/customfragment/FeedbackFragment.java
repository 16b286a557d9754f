package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ess.filepicker.adapter.FragmentPagerAdapter;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.databinding.ActivityFeedbackBinding;
import com.ralneno.aiyizhiboapp.fragment.FeedbackRecordFragment;

import java.util.ArrayList;

/**
 * Two-tab screen holding a feedback form and the list of past feedback records.
 */
public class FeedbackFragment extends BaseFragment<ActivityFeedbackBinding> {

    private ArrayList<String> titles;
    private ArrayList<Fragment> mFragments;

    @Override
    public int setupView() {
        return R.layout.activity_feedback;
    }


    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(this.getString(R.string.my_feedback_tip));
        binding.actionBar.ivLeft.setVisibility(View.GONE);
        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length.
        titles = new ArrayList<>();
        titles.add("建议反馈");
        titles.add("反馈记录");

        for (int i = 0; i < titles.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(i)));
        }
        mFragments = new ArrayList<>();
        mFragments.add(com.ralneno.aiyizhiboapp.fragment.FeedbackFragment.newInstance());
        mFragments.add(FeedbackRecordFragment.newInstance());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), mFragments, titles));
        // The false argument stops the tabs from being refreshed when the pager adapter's data
        // changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);

        initAttribute();
    }

    private void initAttribute() {
    }
}
