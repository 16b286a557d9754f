/*
 * Loads the privacy text from the server path "app/privacy" once, during initView, and renders it
 * as HTML into tvContent. The loading dialog shown before the request is dismissed at the start of
 * both the response and the error callbacks, so it never stays open.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityContentBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.zzhoujay.richtext.RichText;

public class PolicyFragment extends BaseFragment<ActivityContentBinding> {

	@Override
	public int setupView() {
		return R.layout.activity_content;
	}

	@Override
	public void initView() {
		binding.actionBar.tvTitle.setText("隐私协议");
		binding.actionBar.tvRight.setVisibility(View.GONE);
		binding.actionBar.ivLeft.setVisibility(View.GONE);
		showDialog();
		RequestUtils.loadContent("app/privacy", new JsonCallback<BaseEntity<String>>() {
			@Override
			public void onResponse(BaseEntity<String> response, int id) {
				dismissDialog();
				// On a non-success status the server's msg is toasted and the content stays blank;
				// a success with an empty body also leaves it blank.
				if (response.status == CommonFinal.REQUEST_SUCCESS) {
					if (StringUtils.isEmpty(response.data)) {
						ToastUtils.showLong("没有加载到内容");
						return;
					}
					RichText.fromHtml(response.data).into(binding.tvContent);
				} else {
					ToastUtils.showLong(response.msg);
				}
			}

			@Override
			public void onError(okhttp3.Call call, Exception e, int id) {
				e.printStackTrace();
				dismissDialog();
				// String concatenation turns a null exception message into the text "null".
				ToastUtils.showLong("加载内容出错，" + e.getMessage());
			}
		});
	}

}
