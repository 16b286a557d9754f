package com.ralneno.aiyizhiboapp.customfragment;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.databinding.ActivityContentBinding;

/**
 * Tab for a tel: or app: entry of the custom tab bar. MainActivity dials the number or opens the app
 * when the tab is tapped and never shows this fragment, so it only holds the tab's place.
 */
public class TelFragment extends BaseFragment<ActivityContentBinding> {

    @Override
    public int setupView() {
        return R.layout.activity_content;
    }

    @Override
    public void initView() {
    }
}
