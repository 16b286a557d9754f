/*
 * Builds the screen in code as a vertical LinearLayout: a ComposeView on top with the disclaimer,
 * four switch rows bound to HomeController state and the two player dialogs, followed by plain
 * Android views that set that same state. The Compose part and the buttons share one
 * HomeController taken from Koin, so a button writing a MutableState makes the Compose content
 * recompose and show the matching dialog.
 */
package com.ralneno.aiyizhiboapp.vcamxc;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.vcamxc.components.DisclaimerDialogKt;
import com.ralneno.aiyizhiboapp.vcamxc.components.LivePlayerDialogKt;
import com.ralneno.aiyizhiboapp.vcamxc.components.SettingRowKt;
import com.ralneno.aiyizhiboapp.vcamxc.components.VideoPlayerDialogKt;
import com.ralneno.aiyizhiboapp.vcamxc.modules.home.controllers.HomeController;

import org.koin.java.KoinJavaComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The virtual camera's screen, a plain stand-in: the camera replacement is a device feature. It
 * shows the disclaimer first, then the HomeController's switches (each change is saved), and the
 * video and live player dialogs while their flags are on. Its buttons turn those flags on: the
 * video one after a video is picked (copied into the app's folder), the live one with the stream
 * address typed above it.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched once before the content is built, so the rows, the dialogs and the button
        // listeners all read and write the same controller state.
        HomeController homeController = KoinJavaComponent.get(HomeController.class);
        ComposeView view = new ComposeView(this);
        // The composable lambda is built by hand with key -1, as Kotlin's Compose plugin would do;
        // it runs again on every recomposition.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            DisclaimerDialogKt.DisclaimerDialog(composer, 0);
            // The column holds only the switch rows; the dialogs are emitted outside it and draw
            // in their own windows.
            ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    (Function3<ColumnScope, Composer, Integer, Unit>) (column, rows, rowsChanged) -> {
                        // Each row gets the MutableState it toggles and the column's composer, so
                        // a flip updates that state and then saves it.
                        settingRow("开启视频", homeController.isVideoEnabled(), homeController, rows);
                        settingRow("开启声音", homeController.isVolumeEnabled(), homeController, rows);
                        settingRow("随机播放", homeController.isVideoRandom(), homeController, rows);
                        settingRow("仅抖音", homeController.getDouyinOnlyOne(), homeController, rows);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
            VideoPlayerDialogKt.VideoPlayerDialog(homeController, composer, 0);
            LivePlayerDialogKt.LivePlayerDialog(homeController, composer, 0);
            return Unit.INSTANCE;
        }));
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(view);
        Button video = new Button(this);
        video.setText("选择视频并播放");
        // Registered during onCreate, as the result API requires before the activity starts; a
        // cancelled pick delivers null and changes nothing.
        ActivityResultLauncher<String> picker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                homeController.copyVideoToAppDir(this, uri);
                // The copy call comes first, so the video dialog is only turned on after
                // copyVideoToAppDir has returned.
                homeController.isVideoDisplay().setValue(true);
            }
        });
        video.setOnClickListener(v -> picker.launch("video/*"));
        screen.addView(video);
        EditText liveUrl = new EditText(this);
        liveUrl.setHint("直播流地址（rtmp:// 或 http://）");
        screen.addView(liveUrl);
        Button live = new Button(this);
        live.setText("播放直播");
        live.setOnClickListener(v -> {
            String url = liveUrl.getText().toString().trim();
            // An empty or blank field only shows a toast; the trimmed address is checked so spaces
            // alone count as empty.
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showLong("请输入直播流地址");
                return;
            }
            // The address is stored before the display flag is set, so the live dialog finds the
            // URL already there when it appears.
            homeController.getLiveURL().setValue(url);
            homeController.isLiveStreamingDisplay().setValue(true);
        });
        screen.addView(live);
        setContentView(screen);
    }

    /**
     * Wraps SettingRow with a change callback that ignores the new value and saves the whole
     * controller state on every toggle.
     */
    private void settingRow(String label, MutableState<Boolean> state, HomeController homeController, Composer composer) {
        SettingRowKt.SettingRow(label, state, checked -> {
            homeController.saveState();
            return Unit.INSTANCE;
        }, this, composer, 0);
    }
}
