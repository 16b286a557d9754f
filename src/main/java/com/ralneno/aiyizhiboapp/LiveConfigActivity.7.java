package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.ToastUtils;
import com.ess.filepicker.model.EssFile;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeRuleAdapter;
import com.ralneno.aiyizhiboapp.adapter.TextPolishTipsAddAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;

public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {

    private TextPolishTipsAddAdapter textPolishTipsAddAdapter;//润色提示词适配器
    private HourlyTimeRuleAdapter ruleAdapter;

    private long libraryId;//选中的控场库
    private String libraryName;

    private ArrayList<RulePeopleAudioEntity> ruleTimes = new ArrayList<>();

    private ArrayList<String> textPolishList = new ArrayList<String>();//润色提示词

    private ActivityResultLauncher<Intent> musicLauncher;
    private ActivityResultLauncher<Intent> textLauncher;
    private ActivityResultLauncher<Intent> keywordLauncher;
    private ActivityResultLauncher<Intent> knowledgeLauncher;
    private ActivityResultLauncher<Intent> selectVideoLauncher;
    /**
     * Index into ruleTimes that the file-picker result (request 10011) writes to. It must point at
     * an existing rule before the picker opens, or get() throws.
     */
    private int currentRulePosition = 0;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped, so data is read only for RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 10011) {
            ArrayList<EssFile> selectedFiles = data.getParcelableArrayListExtra("extra_result_selection");
            // Only the first picked file is used. A missing or empty selection leaves the rule
            // unchanged.
            if (selectedFiles!=null&& selectedFiles.size()>0) {
                ruleTimes.get(currentRulePosition).setFileName(selectedFiles.get(0).getName());
                ruleTimes.get(currentRulePosition).setFilePath(selectedFiles.get(0).getAbsolutePath());
                ruleAdapter.notifyDataSetChanged();
            }
        }

    }

    public void onClick(View v) {
        // Taps repeated within the library's short window are ignored, so a screen or dialog is
        // not opened twice.
        if (DoubleUtils.isFastDoubleClick()) return;

        int id = v.getId();
        switch (id) {
            case 2131296921://返回
                finish();
                break;
            // Mode values are passed exactly as written here; no button passes 2.
            case 2131296438:
                getPlayMode(0);
                break;
            case 2131296442:
                getPlayMode(1);
                break;
            case 2131296441:
                getPlayMode(3);
                break;
            case 2131296440:
                getPlayMode(4);
                break;
            case 2131296439:
                getPlayMode(5);
                break;
            case 2131296434:
                getPlayMode(6);
                break;
            case 2131296436:
                getPlayMode(7);
                break;
            case 2131296403://保存信息
                saveSetting();// 保存信息
                break;
            case 2131296415://重置输入框
                binding.etGoodsInfo.setText("");
                break;
            case 2131296409://添加整点报时任务
                showRuleTimeDialog();//展示弹窗
                break;
            case 2131296410://添加润色提示词
                // Entries are added one at a time, so stopping at exactly 5 keeps the list at five
                // or fewer.
                if (textPolishList.size() == 5) {
                    ToastUtils.showLong("润色提示词最多添加5个");
                    return;
                }
                // An empty string is added as a blank entry for the adapter to show as a new row.
                textPolishList.add("");
                textPolishTipsAddAdapter.notifyDataSetChanged();
                break;
            case 2131298211://选择控场库
                textLauncher.launch(new Intent(this, TextControlActivity.class));
                break;
            case 2131298210:
                musicLauncher.launch(new Intent(this, MusicLibraryActivity.class));
                break;
            case 2131296874:
                // An id of 0 with an empty name marks that no control library is selected.
                libraryId = 0;
                libraryName = "";
                binding.txtTextControlName.setText("未选择控场库");
                binding.llTextControlContainer.setVisibility(View.GONE);
                break;
            case 2131296878:
                binding.llVirtualControlContainer.setVisibility(View.GONE);
                // Removes virtual_address.text from the external storage root. A missing file is
                // skipped, and the delete result is not checked.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "virtual_address.text");
                if(file.exists()){
                    file.delete();
                }
                //清除缓存数据
                break;
            case 2131298212:
                selectVideoLauncher.launch(new Intent(this, VirtualPlayLibraryActivity.class));
                break;

            case 2131298209:
                keywordLauncher.launch(new Intent(this, KeywordLibraryActivity.class));
                break;
            case 2131298208:
                knowledgeLauncher.launch(new Intent(this, KnowledgeLibraryActivity.class));
                break;
        }
    }

    @Override
    public int setupView() {
        return R.layout.activity_live_config;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.getInstance().e("LiveActivity", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.getInstance().e("LiveActivity", "onResume");
    }


    @Override
    public void onStop() {
        super.onStop();
        LogUtil.getInstance().e("LiveActivity", "onStop");
    }

}
