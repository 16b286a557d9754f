package com.ralneno.aiyizhiboapp.customfragment;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.databinding.ActivityContentBinding;

/**
 * Tab for an http(s) entry of the custom tab bar. MainActivity opens the address in the browser when
 * the tab is tapped and never shows this fragment, so it only holds the tab's place.
 */
public class HttpFragment extends BaseFragment<ActivityContentBinding> {

    @Override
    public int setupView() {
        return R.layout.activity_content;
    }

    @Override
    public void initView() {
    }
}
