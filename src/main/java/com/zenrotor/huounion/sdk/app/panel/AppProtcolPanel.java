/*
 * Shows a modal agreement dialog whose body is a WebView page, and reports the player's choice to
 * InnerSDK. onCreate wires the header close, accept and reject buttons to onClick, picks the
 * agreement URL from the current platform and app id, and sizes the window. Accepting reports true
 * and closing reports false through closeAppProtoclDialogAndReturn, while rejecting first warns
 * and then ends the process. A static reject counter is shared by every instance in the process,
 * so the warning is given once per process rather than once per dialog.
 */
package com.zenrotor.huounion.sdk.app.panel;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.InnerSDK;
import com.zenrotor.huounion.sdk.app.ToastUtils;
import com.zenrotor.huounion.sdk.domain.NetworkApi;
import com.zenrotor.huounion.sdk.domain.NotProguard;
import com.zenrotor.huounion.sdk.util.DisplayUtils;
import com.zenrotor.huounion.sdk.util.PhoneInfoMap;
import com.zenrotor.huounion.sdk.util.ResourceUtils;

import java.util.Objects;

@NotProguard
public class AppProtcolPanel extends AlertDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private String TAG = AppProtcolPanel.class.getSimpleName();
    /**
     * Shared across instances: 0 means the next reject only warns, 1 means the next reject exits.
     */
    private static int rejectCount = 0;//点击拒绝的次数控制，如果用户多次拒绝，游戏结束
    private Button reject_btn, accept_btn;
    private CheckBox app_p_checkbox;
    private LinearLayout ll_bs;
    private EditText etActivationCode;
    private WebView huouniongame_center_wv_content;

    /**
     * The default constructor uses the SDK's dialog style, looked up by name, and blocks back-key
     * cancel; the themed constructor below leaves cancelability at the platform default.
     */
    public AppProtcolPanel(Context context) {
        super(context, ResourceUtils.getStyleId(context, "huouniongame_center_appPro_dialog"));
        setCancelable(false);
    }


    public AppProtcolPanel(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutId(getContext(), "huouniongame_center_dialog_app_protocol"));

        TextView tvTitle = findViewById(ResourceUtils.getId(getContext(), "huouniongame_center_dialog_header_title"));
        tvTitle.setText("用户协议和隐私政策");
        View close = findViewById(ResourceUtils.getId(getContext(), "huouniongame_center_dialog_header_close"));
        close.setOnClickListener(this);

        ll_bs = findViewById(ResourceUtils.getId(getContext(), "ll_bs"));
        app_p_checkbox = findViewById(ResourceUtils.getId(getContext(), "huouniongame_center_dialog_app_p_checkbox"));

        app_p_checkbox.setOnCheckedChangeListener(this);
        huouniongame_center_wv_content = findViewById(ResourceUtils.getId(getContext(), "huouniongame_center_wv_content"));

        WebSettings webSettings = huouniongame_center_wv_content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        // Objects.toString with a null default keeps a missing platform as null instead of the
        // text "null", so the fallback check below can see it.
        String platform = Objects.toString(HuoUnionSDK.getInstance().getCurrentPlatform(), null);
        String appId = PhoneInfoMap.getInstance().getAppId();

        // Without both values the generic static agreement page is loaded; otherwise the app and
        // channel ids are passed as query parameters.
        if (platform == null || appId == null) {
            huouniongame_center_wv_content.loadUrl("http://static.publisher.example/agreement/protocol.html");
        } else {
            String url = "https://api.publisher.example/api/agreement/protocol?app_id=" + appId + "&ch_id=" + platform;

            Log.e(TAG, "url" + url);
            huouniongame_center_wv_content.loadUrl(url);
        }

        huouniongame_center_wv_content.setWebViewClient(new AppProtcolWebViewClient(this));
        huouniongame_center_wv_content.setOnTouchListener(new AppProtcolTouchListener(this));

        reject_btn = findViewById(ResourceUtils.getId(getContext(), "huouniongame_center_dialog_app_p_reject_btn"));
        accept_btn = findViewById(ResourceUtils.getId(getContext(), "huouniongame_center_dialog_app_p_accept_btn"));

        reject_btn.setOnClickListener(this);
        accept_btn.setOnClickListener(this);

        final Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        final WindowManager.LayoutParams layoutParams = window.getAttributes();

        // Width and height both take DisplayUtils.getDialogWidth(), giving a square window; the
        // attributes are written back with setAttributes so the change applies.
        layoutParams.width = DisplayUtils.getDialogWidth();
        layoutParams.height = DisplayUtils.getDialogWidth();
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ResourceUtils.getId(getContext(), "huouniongame_center_dialog_header_close")) {//退出 点X
            // Closing with X reports false, the opposite of accept.
            InnerSDK.getInstance().closeAppProtoclDialogAndReturn(false);
        } else if (view.getId() == ResourceUtils.getId(getContext(), "huouniongame_center_dialog_app_p_reject_btn")) {
            // First reject (count 0) warns and relabels the button to exit; second reject (count
            // 1) terminates the process. The counter is incremented after either branch.
            if (rejectCount <= 0) {
                ToastUtils.show("再次拒接会直接退出游戏哦");
                reject_btn.setText("退出游戏");
            } else if (rejectCount < 2) {
                System.exit(0);
                InnerSDK.getInstance().closeAppProtoclDialogAndReturn(false);
            }
            rejectCount++;
        } else if (view.getId() == ResourceUtils.getId(getContext(), "huouniongame_center_dialog_app_p_accept_btn")) {
            InnerSDK.getInstance().closeAppProtoclDialogAndReturn(true);
        } else if (view.getId() == ResourceUtils.getId(getContext(), "huouniongame_center_dialog_active_submit")) {
            String activeCodeStr = etActivationCode.getText().toString();
            InnerSDK.getInstance().hideAppProtoclDialog();
            InnerSDK.getInstance().showProgressDialog();
            NetworkApi.getInstance().checkActiveCode(activeCodeStr).enqueue(new ActiveCodeCallback(this));

        }
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        System.out.println("--------onStart-----------");
    }
}
