/*
 * Supplies the fragment_create layout to the base fragment and calls loadData once the view is set
 * up.
 */
package com.ralneno.aiyizhiboapp.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreateBinding;

import java.util.ArrayList;
import java.util.List;

public class CreateFragment extends BaseFragment<FragmentCreateBinding> {
    private ArrayList<Fragment> mFragments;
    private List<String> mTitles;

    @Override
    public int setupView() {
        return R.layout.fragment_create;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {

        loadData();

    }

    private void loadData() {
    }


    /**
     * Callback contract that delivers one boolean telling whether the user is a VIP.
     */
    public interface CheckVipCallBack {
        void isVipCallBack(boolean isVip);
    }
}
