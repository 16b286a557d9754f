// Stands in for FilePicker (com.ess.filepicker.activity.SelectFileByScanActivity), which no
// registry here serves: lists the files of the shared storage whose extension is one of the asked
// types, lets the user tick up to the most files allowed, and returns them as the ArrayList<EssFile>
// extra "extra_result_selection".
package com.ess.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.ess.filepicker.model.EssFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectFileByScanActivity extends Activity {
    public static final String EXTRA_FILE_TYPES = "extra_file_types";
    public static final String EXTRA_MAX_COUNT = "extra_max_count";
    public static final String RESULT_SELECTION = "extra_result_selection";

    private final List<EssFile> files = new ArrayList<>();
    private ListView listView;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] types = getIntent().getStringArrayExtra(EXTRA_FILE_TYPES);
        maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 10);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(maxCount == 1 ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> confirm());
        root.addView(confirm);
        setContentView(root);
        final ArrayAdapter<EssFile> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, files);
        listView.setAdapter(adapter);
        final File top = Environment.getExternalStorageDirectory();
        new Thread(() -> {
            final List<EssFile> found = new ArrayList<>();
            scan(top, types == null ? new String[0] : types, found);
            runOnUiThread(() -> {
                files.addAll(found);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    private static void scan(File dir, String[] types, List<EssFile> found) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                if (!child.getName().startsWith(".")) {
                    scan(child, types, found);
                }
                continue;
            }
            String name = child.getName().toLowerCase(Locale.ROOT);
            for (String type : types) {
                if (name.endsWith("." + type.toLowerCase(Locale.ROOT))) {
                    found.add(new EssFile(child));
                    break;
                }
            }
        }
    }

    private void confirm() {
        ArrayList<EssFile> selection = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            if (listView.isItemChecked(i)) {
                selection.add(files.get(i));
            }
        }
        if (selection.isEmpty()) {
            finish();
            return;
        }
        if (selection.size() > maxCount) {
            Toast.makeText(this, "最多可选" + maxCount + "个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(RESULT_SELECTION, selection);
        setResult(RESULT_OK, result);
        finish();
    }
}
