package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.databinding.ActivityPowerBinding;
import com.ralneno.aiyizhiboapp.fragment.PowerHistoryFragment;
import com.ralneno.aiyizhiboapp.fragment.PowerPackageFragment;

import java.util.ArrayList;

public class PowerFragment extends BaseFragment<ActivityPowerBinding> {

    private ArrayList<Fragment> mFragments;
    private String[] mTitles;

    private void loadData() {
        // mTitles and mFragments are matched by index, so their orders must stay the same.
        mTitles = new String[]{"算力充值", "算力套餐", "算力清单"};

        mFragments = new ArrayList<>();
        mFragments.add(com.ralneno.aiyizhiboapp.fragment.PowerFragment.newInstance());
        mFragments.add(PowerPackageFragment.newInstance());
        mFragments.add(PowerHistoryFragment.newInstance());

        for (int i = 0; i < mTitles.length; i++) {
            binding.tlPower.addTab(binding.tlPower.newTab().setText(mTitles[i]));
        }
        binding.viewPager.setAdapter(new androidx.fragment.app.FragmentPagerAdapter(getChildFragmentManager(), 1) {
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
        // setupWithViewPager rebuilds the tabs from the adapter, so the visible titles come from
        // getPageTitle. false means the tabs are not rebuilt when the adapter data changes.
        binding.tlPower.setupWithViewPager(binding.viewPager, false);
    }

    @Override
    public int setupView() {
        return R.layout.activity_power;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.suanli));
        // As a main-screen tab there is no screen to go back to.
        binding.actionBar.ivLeft.setVisibility(View.GONE);

        loadData();
    }

    public void setTab(int index) {
        // index must be 0 to 2, in mTitles order. getTabAt returns null outside that range, which
        // makes select() throw.
        binding.tlPower.getTabAt(index).select();
    }
}
