/*
 * Screen for activating an account with a code: the confirm button sends the trimmed code from the
 * input field to the activation request, and the reply message is shown as a toast. initView also
 * builds the protocol notice, a text with two clickable titles that each open ContentActivity with
 * a title and a content path. Both spans rely on the text view getting LinkMovementMethod, or taps
 * on them would do nothing.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.ContentActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityActiveBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

public class ActiveFragment extends BaseFragment<ActivityActiveBinding> implements View.OnClickListener {
	
	@Override
	public int setupView() {
		return R.layout.activity_active;
	}
	
	@Override
	public void initView() {
		binding.actionBar.tvTitle.setText(getString(R.string.str_active_title));
		binding.actionBar.tvRight.setVisibility(View.GONE);
		binding.actionBar.ivLeft.setVisibility(View.GONE);
		binding.btnYes.setOnClickListener(this);
		makeProtocol();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_yes:
				active();
				break;
		}
	}

	/**
	 * A blank code (empty after getTrimmedText) returns before any dialog is shown or request
	 * sent.
	 */
	private void active() {
		String code = UiHelper.getTrimmedText(binding.etActiveCode);
		if (TextUtils.isEmpty(code)) {
			return;
		}
		showDialog("验证中...");
		RequestUtils.activate(code, new JsonCallback<BaseEntity<Object>>() {
			@Override
			public void onResponse(BaseEntity<Object> response, int id) {
				dismissDialog();
				CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "activate");
				if (response.status == 1) {
				}
				// The server's message is toasted for every response, whatever its status.
				ToastUtils.showLong(response.msg);
			}

			@Override
			public void onError(okhttp3.Call call, Exception e, int id) {
				dismissDialog();
				ToastUtils.showLong(e.getMessage());
			}
		});
	}

	private void makeProtocol() {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append("2. 在进行激活之前，请仔细阅读并理解相关");
		// Each start index is the builder length just before the title is appended, so it points
		// at the opening 《 of that title.
		int userProtocolStartIndex = builder.toString().length();
		builder.append("《用户协议》");
		builder.append("和");
		int privacyProtocolStartIndex = builder.toString().length();
		builder.append("《隐私协议》");
		builder.append("，激活账号即表示您同意遵守该协议中的条款和规定。");

		ClickableSpan userProtocolSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				Intent intent = new Intent(getActivity(), ContentActivity.class);
				intent.putExtra(ContentActivity.TITLE_EXTRA, "用户协议");
				intent.putExtra(ContentActivity.URL_EXTRA, "app/register");
				startActivity(intent);
			}
		};
		// Six is the char length of 《用户协议》, so the span covers both brackets; changing the title
		// text means changing this offset too.
		int userProtocolEndIndex = userProtocolStartIndex + 6;
		builder.setSpan(userProtocolSpan, userProtocolStartIndex, userProtocolEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// A second span over the same range turns the underline off and paints the title in the
		// green link color.
		NoUnderlineSpan protocolUnderlineSpan = new NoUnderlineSpan();
		builder.setSpan(protocolUnderlineSpan, userProtocolStartIndex, userProtocolEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		ClickableSpan privacyServiceSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				Intent intent = new Intent(getActivity(), ContentActivity.class);
				intent.putExtra(ContentActivity.TITLE_EXTRA, "隐私服务");
				intent.putExtra(ContentActivity.URL_EXTRA, "app/privacy");
				startActivity(intent);
			}
		};
		// 《隐私协议》 is also six chars long, so the same offset applies.
		int privacyServiceEndIndex = privacyProtocolStartIndex + 6;
		builder.setSpan(privacyServiceSpan, privacyProtocolStartIndex, privacyServiceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		NoUnderlineSpan policyUnderlineSpan = new NoUnderlineSpan();
		builder.setSpan(policyUnderlineSpan, privacyProtocolStartIndex, privacyServiceEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		binding.txtProtocol.setMovementMethod(LinkMovementMethod.getInstance());
		binding.txtProtocol.setText(builder);
	}
	
	/**
	*  删除TextView中的下划线
	*/
	public class NoUnderlineSpan extends UnderlineSpan {
		/**
		 * Runs when the span's text is drawn; getResources needs the fragment to be attached at
		 * that moment.
		 */
		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setUnderlineText(false);
			ds.setColor(getResources().getColor(R.color.text_green_2));
		}
	}
}
