/*
 * Builds the feedback form: setup wires the click and text listeners, then requests the feedback
 * attributes, whose response fills the type labels and builds the revisit-time picker. Submitting
 * checks the first selected type, the trimmed content and, when the revisit switch is on, a phone
 * number, then sends a FeedbackEntity. On a success status it resets the form and posts a
 * MessageEventBean on the default EventBus so other screens can react. The picker field stays null
 * until an attribute response succeeds, so tapping the time field does nothing before then.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.FeedbackAttributeEntity;
import com.ralneno.aiyizhiboapp.beans.FeedbackEntity;
import com.ralneno.aiyizhiboapp.beans.FeedbackTypeEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentFeedbackBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FeedbackFragment extends BaseFragment<FragmentFeedbackBinding> implements View.OnClickListener {

    /**
     * Label text provider for lvFeedbackType.setLabels; the view and position are ignored and only
     * the type's name is shown.
     */
    static CharSequence getTypeName(TextView view, int position, FeedbackTypeEntity data) {
        return data.name;
    }

    @Override
    public void initView() {
        binding.tvSelectTime.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.etFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Redraws the counter from the new length with the "/200" suffix after every edit;
                // this listener only displays the count and does not cap the input.
                UiHelper.setPrefixedText(binding.tvTextCount, s.length(), "/200");
            }
        });

        // This only hides or shows the revisit fields; submit() reads the switch's checked state
        // itself, not this visibility.
        binding.switchFeedback.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            binding.llFeedback.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        // The request starts only after every listener is set, so its callback fills views that
        // are already wired.
        loadData();
    }
    //region 时间选择
    private OptionPicker picker = null;

    /**
     * Builds the picker from the server's revisit list, or from five built-in slots ("全天" plus
     * four time ranges) when that list is null. It is called from the attribute response, so each
     * successful loadData replaces the picker.
     */
    final void initTime(List<String> revisitTimes) {
        if (revisitTimes == null) {
            revisitTimes = new ArrayList<>();
            revisitTimes.add("全天");
            revisitTimes.add("08:00-12:00");
            revisitTimes.add("12:00-14:00");
            revisitTimes.add("14:00-18:00");
            revisitTimes.add("18:00-20:00");
        }
        picker = new OptionPicker(getActivity());
        picker.setTitle("回访时间");
        picker.setData(revisitTimes);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The picked item's text goes straight into tvSelectTime, which submit() later
                // sends as revisit_at.
                binding.tvSelectTime.setText(item.toString());
            }
        });
        BaseWheelLayout wheel = picker.getWheelLayout();
        wheel.setIndicatorEnabled(false);
        wheel.setTextColor(getResources().getColor(R.color.globalBlackLight));
        wheel.setSelectedTextColor(getResources().getColor(R.color.globalBlackDark));
        // Normal text uses scaledDensity and so follows the user's font scale, while the selected
        // size below uses density and does not; at density 2 and scaledDensity 2.3, normal text is
        // 34.5 px and selected text is 32 px.
        wheel.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        wheel.setSelectedTextSize(16 * getResources().getDisplayMetrics().density);
        wheel.setSelectedTextBold(true);
    }
    //endregion

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_feedback;
    }

    private void loadData() {
        RequestUtils.feedbackAttribute(new JsonCallback<BaseEntity<FeedbackAttributeEntity>>() {
            @Override
            public void onResponse(BaseEntity<FeedbackAttributeEntity> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "feedbackAttribute");

                // Types and picker are built only on a success status; otherwise the server's msg
                // is shown and, on a first load, picker stays null.
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    FeedbackAttributeEntity entity = response.data;
                    List<FeedbackTypeEntity> types = new ArrayList<>();
                    // entity.types maps id strings to names, and each key goes through
                    // Integer.parseInt, so a non-numeric key throws inside this callback; key "3"
                    // with name "Bug" becomes FeedbackTypeEntity(3, "Bug"). Label order follows
                    // the map's key iteration.
                    for (String k : entity.types.keySet()) {
                        types.add(new FeedbackTypeEntity(Integer.parseInt(k), entity.types.get(k)));
                    }
                    binding.lvFeedbackType.setLabels(types, FeedbackFragment::getTypeName);
                    initTime(entity.revisit);
                } else ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.getInstance().e("feedbackAttribute", e.getMessage());
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void submit() {
        // Only the first selected label is sent; an empty selection stops here with a toast.
        List<FeedbackTypeEntity> sb = binding.lvFeedbackType.getSelectLabelDatas();
        if (sb.size() <= 0) {
            ToastUtils.showLong("请选择反馈类型");
            return;
        }
        FeedbackTypeEntity typeEntity = sb.get(0);
        // The content is trimmed before the emptiness check, so whitespace-only input counts as
        // empty.
        String etFeedbackContent = UiHelper.getTrimmedText(binding.etFeedbackContent);
        if (TextUtils.isEmpty(etFeedbackContent)) {
            ToastUtils.showLong("请输入反馈内容");
            return;
        }
        int isRevisit = 0;
        String feedbackPhone = UiHelper.getTrimmedText(binding.etFeedbackPhone);
        // The time is sent even when revisit is off; it is whatever tvSelectTime shows, which is
        // the layout's text until a pick or a reset.
        String feedbackTime = binding.tvSelectTime.getText().toString().trim();

        if (binding.switchFeedback.isChecked()) {
            isRevisit = 1;
        }

        // A phone is required only with the switch on; with it off, any typed phone is still sent
        // in cell_phone alongside is_revisit 0.
        if (binding.switchFeedback.isChecked() && TextUtils.isEmpty(feedbackPhone)) {
            ToastUtils.showLong("请输入手机号码，用于与你联系");
            return;
        }

        FeedbackEntity feedbackEntity = new FeedbackEntity();
        feedbackEntity.types = typeEntity.id;
        feedbackEntity.content = etFeedbackContent;
        feedbackEntity.is_revisit = isRevisit;
        feedbackEntity.revisit_at = feedbackTime;
        feedbackEntity.cell_phone = feedbackPhone;

        RequestUtils.feedback(feedbackEntity, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The raw string is parsed here instead of through a JsonCallback, and only status
                // and msg are read from it.
                BaseEntity<?> entity = (BaseEntity<?>) UiHelper.parseJson(BaseEntity.class, response);
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    // Resets the form by reselecting the first label, clearing content and phone
                    // and putting the time back to "全天"; the switch keeps its state.
                    binding.lvFeedbackType.setSelects(0);
                    binding.etFeedbackContent.setText("");
                    binding.tvSelectTime.setText("全天");
                    binding.etFeedbackPhone.setText("");
                    // 120 makes the feedback record list reload
                    EventBus.getDefault().post(new MessageEventBean(MessageEventType.FeedbackSubmit));
                }
                // The server's msg is shown for both success and failure statuses.
                ToastUtils.showLong(entity.msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.tv_selectTime:
                // picker exists only after a successful attribute load, so this check keeps an
                // early tap from failing.
                if (picker != null)
                    picker.show();
                break;
        }
    }
}
