/*
 * Shows a web page of live-streaming platform choices and turns the page's JavaScript calls into
 * native screens. The page is loaded from a fixed URL with the stored login token appended. The
 * page calls the bridge registered as Android. startPlatform checks the shared
 * AppApplication.userInfo flag for each platform key and then either starts
 * LiveAccountSelectActivity or LiveNewActivity, or posts a bottom type dialog to the UI thread for
 * four of the keys. Each dialog reuses one three-row layout and relabels or hides its rows, and
 * each row handler starts the target screen with a type code and then dismisses the dialog.
 * onClick separately routes icon taps to feature screens and gates most of them on activation
 * status.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.ActiveActivity;
import com.ralneno.aiyizhiboapp.AiChatActivity;
import com.ralneno.aiyizhiboapp.AudioLibraryActivity;
import com.ralneno.aiyizhiboapp.AudioTextLibraryActivity;
import com.ralneno.aiyizhiboapp.ChangeVersionActivity;
import com.ralneno.aiyizhiboapp.ClassRoomActivity;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.KeywordLibraryActivity;
import com.ralneno.aiyizhiboapp.KnowledgeLibraryActivity;
import com.ralneno.aiyizhiboapp.LiveAccountSelectActivity;
import com.ralneno.aiyizhiboapp.LiveNewActivity;
import com.ralneno.aiyizhiboapp.LiveReplayActivity;
import com.ralneno.aiyizhiboapp.ModelCreateActivity;
import com.ralneno.aiyizhiboapp.MusicLibraryActivity;
import com.ralneno.aiyizhiboapp.PowerActivity;
import com.ralneno.aiyizhiboapp.PublicMusicLibraryActivity;
import com.ralneno.aiyizhiboapp.PublicScriptLibraryActivity;
import com.ralneno.aiyizhiboapp.QuestionListActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.StickerLibraryActivity;
import com.ralneno.aiyizhiboapp.TextControlActivity;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentHomeWebviewBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The binding field used throughout is inherited from BaseFragment, typed by
 * FragmentHomeWebviewBinding. The class listens for clicks through onClick below.
 */
public class LiveTypeSelectWebviewFragment extends BaseFragment<FragmentHomeWebviewBinding> implements View.OnClickListener {

    /**
     * The stored token is concatenated unencoded after the trailing token= parameter. The host of
     * this string is also the reference that shouldOverrideUrlLoading compares link hosts against.
     */
    private static final String HOME_URL = "http://portal.example/api/diy/app_live/index?token=";


    @Override
    public int setupView() {
        // Hands the layout id to the base class. The homeWebView field on the binding must exist
        // in this layout.
        return R.layout.fragment_home_webview;
    }

    /**
     * Takes no arguments and sets no Bundle, so a new fragment carries no per-instance state.
     * Everything it needs is read later from shared preferences and AppApplication.userInfo.
     */
    public static LiveTypeSelectWebviewFragment newInstance() {
        LiveTypeSelectWebviewFragment fragment = new LiveTypeSelectWebviewFragment();
        return fragment;
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void initView() {
        // Settings, the JavaScript bridge and the client are installed before loadUrl, so the
        // first page already has JavaScript and the Android object available.
        initWebView();
        // The token is read from the default SPUtils store under the key TOKEN, which must be
        // written there before this fragment's view is set up.
        String url = HOME_URL + SPUtils.getInstance().getString("TOKEN");
        binding.homeWebView.loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = binding.homeWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        String ua = settings.getUserAgentString();
        // The user agent is read only to log it. This call does not change the string.
        LogUtil.getInstance().e("UserAgent",ua);

        // 图片自适应
        settings.setUseWideViewPort(true);          // 支持视口缩放
        settings.setLoadWithOverviewMode(true);     // 自适应屏幕

        //使用内置缩放机制
        settings.setBuiltInZoomControls(true);
        //支持缩放
        settings.setSupportZoom(true);
        //隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        // SINGLE_COLUMN asks the web view to lay content out in one column that fits the view
        // width, on top of the wide-viewport and overview settings above.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //支持JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启DOM存储
        settings.setDomStorageEnabled(true);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);          // 允许文件访问
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        // Exposes a new LiveTypeInterface to page scripts as window.Android, so the page calls
        // Android.startPlatform(platformType, douyinType). Only methods annotated with
        // @JavascriptInterface can be reached from the page.
        binding.homeWebView.addJavascriptInterface(new LiveTypeInterface(), "Android");

        binding.homeWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Only defers to the default behaviour. This is the hook for running code once a
                // page has finished loading.
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView webView, int code, String description, String url) {
                // Errors are logged with their code, description and URL, then passed on to the
                // default handler.
                Log.e("onReceivedError", code + "," + description + "," + url);
                super.onReceivedError(webView, code, description, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returns true for every URL, so the web view never navigates on its own.
                // Same-host http or https links are reloaded explicitly, other-host ones go to an
                // outside handler, and any other scheme is dropped silently.
                Log.e("overrideUrlLoading", url);
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Example: a link whose host equals the host of HOME_URL loads in place. A
                    // link on any other host, or one where Uri.parse yields a null host, makes
                    // equals return false and goes to ACTION_VIEW.
                    if (Uri.parse(HOME_URL).getHost().equals(Uri.parse(url).getHost())) {
                        binding.homeWebView.loadUrl(url);
                    } else {
                        // The link leaves the app and opens in whatever app handles ACTION_VIEW
                        // for that URL. The web view itself stays on its current page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                }
                return true;
            }

        });
    }

    // 网页通过 Android.startPlatform 调用，按平台打开对应的直播入口
    // The bridge runs on the web view's own thread, so the type dialogs are built on the UI thread.
    public final class LiveTypeInterface {
        /**
         * Reused by every branch that starts a screen. Each branch assigns a fresh Intent before
         * adding extras, so extras from an earlier call never carry over.
         */
        Intent intent;

        /**
         * Both arguments come from page script. A null platformType makes the string switch throw
         * a NullPointerException. douyinType is compared only by the two keys that branch on it,
         * and there a null value throws at equals. For those two keys, any value other than normal
         * takes the second branch.
         */
        @JavascriptInterface
        public void startPlatform(String platformType,String douyinType) {
            LogUtil.getInstance().e("startPlatform", platformType);
            // Each case first needs a non-null AppApplication.userInfo, otherwise it does nothing.
            // It then checks one activation flag. When the flag is false, it shows a long toast
            // asking the user to contact support to buy activation. An unknown key falls to
            // default and does nothing.
            switch (platformType) {
                case "tiktok":
                    // Direct cases like this one pass only the key as platformType to
                    // LiveAccountSelectActivity. The choice of a concrete account is left to that
                    // screen.
                    if (AppApplication.userInfo != null) {
                        if (AppApplication.userInfo.getTiktokLiveStatus()) {
                            intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
                            AccountBeanEntity entity = new AccountBeanEntity();
                            intent.putExtra("platformType", "tiktok");
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong("请联系客服购买激活！");
                        }
                    }
                    break;
                case "kuaishou":
                    // Worked case: normal sends the first type code under the douyinType extra,
                    // and any other value, such as shop, sends the second. Both go to the same
                    // account picker with the same platformType.
                    if (douyinType.equals("normal")) {
                        if (AppApplication.userInfo != null) {
                            if (AppApplication.userInfo.getKuaishouLiveStatus()) {
                                intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
                                intent.putExtra("platformType", "kuaishou");
                                intent.putExtra("douyinType", "kuaishou_putong");
                                startActivity(intent);
                            } else {
                                ToastUtils.showLong("请联系客服购买激活！");
                            }
                        }
                    } else {
                        if (AppApplication.userInfo != null) {
                            if (AppApplication.userInfo.getKuaishouLiveStatus()) {
                                intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
                                intent.putExtra("platformType", "kuaishou");
                                intent.putExtra("douyinType", "kuaishou_xiaodian");
                                startActivity(intent);
                            } else {
                                ToastUtils.showLong("请联系客服购买激活！");
                            }
                        }
                    }
                    break;
                // Same pattern as the first case: the flag check, then the account picker with
                // only platformType set.
                case "shipinhao":
                    if (AppApplication.userInfo != null) {
                        if (AppApplication.userInfo.getShipinhaoLiveStatus()) {
                            intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
                            intent.putExtra("platformType", "shipinhao");
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong("请联系客服购买激活！");
                        }
                    }
                    break;
                case "douyin":
                    if (douyinType.equals("normal")) {
                        if (AppApplication.userInfo != null) {
                            if (AppApplication.userInfo.getDouyinLiveStatus()) {
                                // A dialog must be built on the UI thread, so this case posts a
                                // method reference with runOnUiThread. requireActivity throws
                                // IllegalStateException if the fragment is no longer attached when
                                // the page calls in.
                                requireActivity().runOnUiThread(LiveTypeSelectWebviewFragment.this::openBottomDouyinSelect2);
                            } else {
                                ToastUtils.showLong("请联系客服购买激活！");
                            }
                        }
                    } else {
                        if (AppApplication.userInfo != null) {
                            if (AppApplication.userInfo.getDouyinLiveStatus()) {
                                // The non-normal value opens the three-row dialog, while normal
                                // above opens the two-row variant.
                                requireActivity().runOnUiThread(LiveTypeSelectWebviewFragment.this::openBottomDouyinSelect);
                            } else {
                                ToastUtils.showLong("请联系客服购买激活！");
                            }
                        }
                    }
                    break;

                case "xiaohongshu":
                    if (AppApplication.userInfo != null) {
                        if (AppApplication.userInfo.getZhifubaoLiveStatus()) {
                            intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
                            intent.putExtra("platformType", "xiaohongshu");
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong("请联系客服购买激活！");
                        }
                    }
                    break;
                case "pinduoduo":
                    if (AppApplication.userInfo != null) {
                        if (AppApplication.userInfo.getPinduoduoLiveStatus()) {
                            intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
                            AccountBeanEntity entity = new AccountBeanEntity();
                            intent.putExtra("platformType", "pinduoduo");
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong("请联系客服购买激活！");
                        }
                    }
                    break;
                case "taobao":
                    if (AppApplication.userInfo != null) {
                        if (AppApplication.userInfo.getTaobaoLiveStatus()) {
                            // Both type choices for this key are made in a dialog, so the dialog
                            // is posted to the UI thread in the same way as the cases above.
                            requireActivity().runOnUiThread(LiveTypeSelectWebviewFragment.this::showToabaoTypeSelectDialog);
                        } else {
                            ToastUtils.showLong("请联系客服购买激活！");
                        }
                    }
                    break;
                case "ali1688":
                    if (AppApplication.userInfo != null) {
                        if (AppApplication.userInfo.getAl1688LiveStatus()) {
                            // The two site choices for this key are made in a dialog, which is
                            // posted to the UI thread.
                            requireActivity().runOnUiThread(LiveTypeSelectWebviewFragment.this::open1688BottomSelect);
                        } else {
                            ToastUtils.showLong("请联系客服购买激活！");
                        }
                    }
                    break;
                case "zhifubao":
                    if (AppApplication.userInfo != null) {
                        if (AppApplication.userInfo.getZhifubaoLiveStatus()) {
                            // Unlike the account-picker cases, this key goes straight to
                            // LiveNewActivity. It carries an AccountBeanEntity under the entity
                            // extra, and the only field set on it is the platform type.
                            intent = new Intent(getActivity(), LiveNewActivity.class);
                            AccountBeanEntity entity = new AccountBeanEntity();
                            entity.setPlatformType("zhifubao");
                            intent.putExtra("entity", entity);
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong("请联系客服购买激活！");
                        }
                    }
                    break;
                case "jingdong":
                    if (AppApplication.userInfo != null) {
                        // Same direct pattern: the activation flag gates a launch of the account
                        // picker with platformType only.
                        if (AppApplication.userInfo.getJingdongLiveStatus()) {
                            intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
                            intent.putExtra("platformType", "jingdong");
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong("请联系客服购买激活！");
                        }
                    }
                    break;
                case "meituan":
                    if (AppApplication.userInfo != null) {
                        if (AppApplication.userInfo.getMeituanLiveStatus()) {
                            // The two type choices for this key come from a bottom dialog that is
                            // built on the UI thread.
                            requireActivity().runOnUiThread(LiveTypeSelectWebviewFragment.this::openBottomMeituanSelect);
                        } else {
                            ToastUtils.showLong("请联系客服购买激活！");
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. Most entries need a non-null AppApplication.userInfo
        // with activation status exactly 1. Otherwise the user is sent to ActiveActivity, and a
        // null userInfo makes the tap do nothing. Ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.iv_ai_test:
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        startActivity(new Intent(getActivity(), AiChatActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.iv_model_create:
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        startActivity(new Intent(getActivity(), ModelCreateActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.iv_power_icon:
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        startActivity(new Intent(getActivity(), PowerActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.iv_live_replay:
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        startActivity(new Intent(getActivity(), LiveReplayActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.iv_music_icon:
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), AudioTextLibraryActivity.class);
                        // The library screens opened from this switch get EXTRA_VIEW set to true.
                        // What the flag changes is up to each receiving activity.
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.iv_script_icon:
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), TextControlActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.iv_audio_icon:
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), AudioLibraryActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.iv_keyword_icon:
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), KeywordLibraryActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.iv_paster_icon:
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        startActivity(new Intent(getActivity(), StickerLibraryActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.iv_third_icon:
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), MusicLibraryActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.iv_script_lib:
                // The public script library, public music library, class room and question list
                // entries skip both the userInfo and activation checks.
                startActivity(new Intent(getActivity(), PublicScriptLibraryActivity.class));
                break;
            case R.id.iv_audio_lib:
                startActivity(new Intent(getActivity(), PublicMusicLibraryActivity.class));
                break;
            case R.id.iv_download:
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        // After the activation check, the device must also pass
                        // DeviceUtils.isDeviceRooted. Only then does the inherited openAlertDialog
                        // ask for confirmation, with a listener that calls onDownloadLongClick to
                        // open ChangeVersionActivity. A device that is not rooted gets a toast
                        // asking the user to root it first.
                        if (DeviceUtils.isDeviceRooted()) {
                            openAlertDialog("是否下载越狱版?", v1 -> onDownloadLongClick(v1));
                        } else {
                            ToastUtils.showLong("手机暂未越狱，请越狱后再使用该功能！");
                        }
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            // No statements come before the class room case, so iv_doumo_live falls through and
            // opens ClassRoomActivity as well.
            case R.id.iv_doumo_live:
            case R.id.iv_class_room:
                startActivity(new Intent(getActivity(), ClassRoomActivity.class));
                break;
            case R.id.iv_common_question:
                startActivity(new Intent(getActivity(), QuestionListActivity.class));
                break;
            case R.id.iv_knowledge_icon:
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), KnowledgeLibraryActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens ChangeVersionActivity with no extras. Its only caller in this code is
     * onDownloadLongClick.
     */
    private void showDownloadVirtual() {
        Intent intent = new Intent(getActivity(), ChangeVersionActivity.class);
        startActivity(intent);
    }

    /**
     * Ignores the view and always returns true after opening ChangeVersionActivity.
     */
    private boolean onDownloadLongClick(View v) {
        showDownloadVirtual();
        return true;
    }

    /**
     * A static form that forwards to the private instance method for the given fragment, so code
     * holding only a fragment reference can start the same flow.
     */
    public static boolean onDownloadLongClick(LiveTypeSelectWebviewFragment fragment, View v) {
        return fragment.onDownloadLongClick(v);
    }

    /**
     * cancel is used rather than dismiss. cancel also runs any OnCancelListener set on the dialog
     * before closing it, and the view argument is ignored.
     */
    public static void cancelMeituanDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Same as the helper above, used by the close icon of the second type dialog.
     */
    public static void cancelTaobaoDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Every type dialog in this class follows the same steps. It builds an AlertDialog with
     * my_alert_dialog, makes it non-cancelable so back presses and outside taps do nothing, fills
     * the shared bottom-select layout, wires the rows, then shows and sizes the window.
     */
    private void openBottomMeituanSelect() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.my_alert_dialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_select, null);
        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        dialogTitle.setText("美团类型");
        ImageView close = view.findViewById(R.id.dialog_close);
        close.setOnClickListener(v -> cancelMeituanDialog(dialog, v));
        TextView type1 = view.findViewById(R.id.dialog_type_one);
        type1.setText("美团商家");
        TextView type2 = view.findViewById(R.id.dialog_type_two);
        type2.setText("美团个人");
        TextView type3 = view.findViewById(R.id.dialog_type_three);
        // The third row is hidden, so this dialog offers two choices.
        type3.setVisibility(View.GONE);

        type1.setOnClickListener(v -> startMeituanPutongAccount(dialog, v));
        type2.setOnClickListener(v -> startMeituanDarenAccount(dialog, v));

        // show() runs before sizeDialogWindow, so the window already exists when it is given
        // wrap-content height and bottom gravity, which places the sheet at the foot of the
        // screen.
        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Each row handler starts its screen first and then dismisses the dialog. The type code goes
     * under the douyinType extra, which this class uses as a general subtype key for every
     * platform.
     */
    void startMeituanPutongAccount(AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", "meituan");
        intent.putExtra("douyinType", "meituan_putong");
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Differs from the handler above only in its type code. The type code string is passed exactly
     * as written here.
     */
    void startMeituanDarenAccount(AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", "meituan");
        intent.putExtra("douyinType", "meiduan_daren");
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * No row labels are set here, so the rows keep whatever text the layout defines. The second
     * and third rows both call startDouyinBaiyingAccount, so the dialog leads to only two distinct
     * screens.
     */
    private void openBottomDouyinSelect() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.my_alert_dialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_select, null);
        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        dialogTitle.setText("抖音类型");
        ImageView close = view.findViewById(R.id.dialog_close);
        // The close icon calls dialog.cancel directly. This has the same effect as the static
        // cancel helpers used by the other dialogs.
        close.setOnClickListener(v -> dialog.cancel());
        TextView type1 = view.findViewById(R.id.dialog_type_one);
        TextView type2 = view.findViewById(R.id.dialog_type_two);
        TextView type3 = view.findViewById(R.id.dialog_type_three);

        type1.setOnClickListener(v -> startDouyinTuangouAccount(dialog, v));
        type2.setOnClickListener(v -> startDouyinBaiyingAccount(dialog, v));
        type3.setOnClickListener(v -> startDouyinBaiyingAccount(dialog, v));

        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }


    /**
     * Relabels rows one and two and hides row three. Row three keeps a listener, but a GONE view
     * is not laid out or drawn, so it cannot be tapped.
     */
    private void openBottomDouyinSelect2() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.my_alert_dialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_select, null);
        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        dialogTitle.setText("抖音类型");
        ImageView close = view.findViewById(R.id.dialog_close);
        close.setOnClickListener(v -> dialog.cancel());
        TextView type1 = view.findViewById(R.id.dialog_type_one);
        TextView type2 = view.findViewById(R.id.dialog_type_two);
        TextView type3 = view.findViewById(R.id.dialog_type_three);
        type1.setText("抖音普通");
        type1.setOnClickListener(v -> startDouyinPutongAccount(dialog, v));
        type2.setText("抖音MCN");
        type2.setOnClickListener(v -> startDouyinMcnAccount(dialog, v));
        type3.setVisibility(View.GONE);
        type3.setOnClickListener(v -> startDouyinBaiyingAccount(dialog, v));
        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * All four handlers from here share platformType douyin and differ only in the type code they
     * send to LiveAccountSelectActivity.
     */
    void startDouyinMcnAccount(AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", "douyin");
        intent.putExtra("douyinType", "douyin_mcn");
        startActivity(intent);
        dialog.dismiss();
    }

    void startDouyinTuangouAccount(AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", "douyin");
        intent.putExtra("douyinType", "douyin_tuangou");
        startActivity(intent);
        dialog.dismiss();
    }

    void startDouyinBaiyingAccount(AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", "douyin");
        intent.putExtra("douyinType", "douyin_baiying");
        startActivity(intent);
        dialog.dismiss();
    }

    void startDouyinPutongAccount(AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", "douyin");
        intent.putExtra("douyinType", "douyin_putong");
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Row one is hidden and its listener only dismisses the dialog. The visible rows, two and
     * three, both open LiveNewActivity rather than the account picker.
     */
    private void showToabaoTypeSelectDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.my_alert_dialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_select, null);
        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        dialogTitle.setText("淘宝类型");
        ImageView close = view.findViewById(R.id.dialog_close);
        close.setOnClickListener(v -> cancelTaobaoDialog(dialog, v));
        TextView type1 = view.findViewById(R.id.dialog_type_one);
        TextView type2 = view.findViewById(R.id.dialog_type_two);
        TextView type3 = view.findViewById(R.id.dialog_type_three);
        type1.setVisibility(View.GONE);
        type2.setText("淘宝达人");
        type3.setText("淘宝店主");
        type1.setOnClickListener(v -> dialog.dismiss());
        type2.setOnClickListener(v -> startTaobaoDarenLive(dialog, v));
        type3.setOnClickListener(v -> startTaobaoDianzhuLive(dialog, v));

        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Builds the entity extra from the platform key and the type code, stored through
     * setDouyinType. This is the same extra shape that the direct LiveNewActivity case in
     * startPlatform sends, with the type added.
     */
    void startTaobaoDarenLive(AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveNewActivity.class);
        AccountBeanEntity entity = new AccountBeanEntity();
        entity.setPlatformType("taobao");
        entity.setDouyinType("taobao_daren");
        intent.putExtra("entity", entity);
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Matches the previous handler except for its type code.
     */
    void startTaobaoDianzhuLive(AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveNewActivity.class);
        AccountBeanEntity entity = new AccountBeanEntity();
        entity.setPlatformType("taobao");
        entity.setDouyinType("taobao_dianzhu");
        intent.putExtra("entity", entity);
        startActivity(intent);
        dialog.dismiss();
    }


    /**
     * 1688类型选择
     */
    private void open1688BottomSelect() {
        // Row one is hidden and gets no listener. Rows two and three choose between the domestic
        // and the international site, and each opens LiveNewActivity.
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.my_alert_dialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_select, null);
        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        dialogTitle.setText("1688类型");
        ImageView close = view.findViewById(R.id.dialog_close);
        close.setOnClickListener(v -> dialog.cancel());
        TextView type1 = view.findViewById(R.id.dialog_type_one);
        TextView type2 = view.findViewById(R.id.dialog_type_two);
        TextView type3 = view.findViewById(R.id.dialog_type_three);
        type1.setVisibility(View.GONE);
        type2.setText("国内站");
        type3.setText("国际站");
        type2.setOnClickListener(v -> start1688DomesticLive(dialog, v));
        type3.setOnClickListener(v -> start1688OverseasLive(dialog, v));

        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * The platform value set on the entity here is spelled differently from the key the page
     * passes to startPlatform. Any code that reads the entity sees this spelling.
     */
    void start1688DomesticLive(AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveNewActivity.class);
        AccountBeanEntity entity = new AccountBeanEntity();
        entity.setPlatformType("al1688");
        entity.setDouyinType("ali1688_guonei");
        intent.putExtra("entity", entity);
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Same as the domestic handler, but with the international type code.
     */
    void start1688OverseasLive(AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveNewActivity.class);
        AccountBeanEntity entity = new AccountBeanEntity();
        entity.setPlatformType("al1688");
        entity.setDouyinType("ali1688_guoji");
        intent.putExtra("entity", entity);
        startActivity(intent);
        dialog.dismiss();
    }
    
}
