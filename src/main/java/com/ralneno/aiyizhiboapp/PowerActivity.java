/*
 * Hosts three 算力 pages, recharge, packages and history, in a ViewPager linked to a TabLayout.
 * initView sets the title and a back button that returns RESULT_OK, then loadData builds the
 * titles, fragments and pager adapter.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityPowerBinding;
import com.ralneno.aiyizhiboapp.fragment.PowerFragment;
import com.ralneno.aiyizhiboapp.fragment.PowerHistoryFragment;
import com.ralneno.aiyizhiboapp.fragment.PowerPackageFragment;

import java.util.ArrayList;

public class PowerActivity extends BaseActivity<ActivityPowerBinding> {

    private ArrayList<Fragment> mFragments;
    private String[] mTitles;

    private void loadData() {
        // Titles and fragments are parallel by index, since getPageTitle reads mTitles at the
        // pager position.
        mTitles = new String[]{"算力充值", "算力套餐", "算力清单"};

        mFragments = new ArrayList<>();
        mFragments.add(PowerFragment.newInstance());
        mFragments.add(PowerPackageFragment.newInstance());
        mFragments.add(PowerHistoryFragment.newInstance());

        for (int i = 0; i < mTitles.length; i++) {
            binding.tlPower.addTab(binding.tlPower.newTab().setText(mTitles[i]));
        }
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed.
        binding.viewPager.setAdapter(new androidx.fragment.app.FragmentPagerAdapter(getSupportFragmentManager(), 1) {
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
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, and passing false
        // stops it from refreshing them when the adapter changes.
        binding.tlPower.setupWithViewPager(binding.viewPager, false);
    }

    @Override
    public int setupView() {
        return R.layout.activity_power;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.suanli));
        binding.actionBar.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });

        loadData();
    }

    /**
     * index must be 0 to 2, one for each of the three pages.
     */
    public void setTab(int index) {
        binding.tlPower.getTabAt(index).select();
    }
}
