/*
 * Collects a real name and ID number in a dialog and submits them for real-name verification.
 * onCreate binds views, sets the title, explanation and button text, then applies BasePanel's
 * dialogWidth. Submitting validates the inputs in startUserRealName and enqueues the network
 * request with UserRealNameCallback holding this panel; closing dismisses the dialog and still
 * reports success to the game callback with an empty RealResultBean.
 */
package com.zenrotor.huounion.sdk.app.panel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.ToastUtils;
import com.zenrotor.huounion.sdk.domain.NetworkApi;
import com.zenrotor.huounion.sdk.domain.NotProguard;
import com.zenrotor.huounion.sdk.domain.RealResultBean;
import com.zenrotor.huounion.sdk.util.ResourceUtils;

@NotProguard
public class UserReadNamePanel extends BasePanel implements View.OnClickListener {

    private ImageView ivClose;
    private TextView realNameTitle;
    private TextView realNameContent;
    private EditText realName;
    private EditText realID;
    private Button btnConfirm;

    public UserReadNamePanel(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutId(getContext(), "huouniongame_center_dialog_user_realname"));
        realNameTitle = findViewById(ResourceUtils.getId(getContext(), "huouniongame_center_dialog_user_realname_title"));
        realNameContent = findViewById(ResourceUtils.getId(getContext(), "huouniongame_center_dialog_user_realname_explian"));

        realName = findViewById(ResourceUtils.getId(getContext(), "huouniongame_center_dialog_user_realname_username"));
        realID = findViewById(ResourceUtils.getId(getContext(), "huouniongame_center_dialog_user_realname_RealID"));
        btnConfirm = findViewById(ResourceUtils.getId(getContext(), "huouniongame_center_dialog_user_realname_submit"));
        ivClose = findViewById(ResourceUtils.getId(getContext(), "huouniongame_center_dialog_user_realname_close"));

        btnConfirm.setOnClickListener(this);
        ivClose.setOnClickListener(this);


        realNameTitle.setText("实名认证");
        realNameContent.setText("根据国家相关规定，游戏用户需进行实名认证。信息仅用于认证且绝对保密，未成年人游戏制支付额度有限制");
        btnConfirm.setText("立即认证");


        // Called last, after the content view is set and the texts are filled in.
        super.dialogWidth();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == ResourceUtils.getId(getContext(), "huouniongame_center_dialog_user_realname_submit")) {//确认认证
            startUserRealName();
        }
        // Closing is not a failure path: after dismiss, the game is told
        // onRequestUserRealNameSuccess with a freshly constructed RealResultBean.
        if (v.getId() == ResourceUtils.getId(getContext(), "huouniongame_center_dialog_user_realname_close")) {//关闭
            this.dismiss();
            HuoUnionSDK.getInstance().getGameCallback().onRequestUserRealNameSuccess(new RealResultBean());
        }
    }

    public void startUserRealName() {
        // Checks stop at the first failure, each showing its own toast: empty name, empty ID, then
        // ID length outside 8 to 18 inclusive, so 7 or 19 characters are rejected and 18 passes.
        if (TextUtils.isEmpty(realName.getText().toString())) {
            ToastUtils.show("真实姓名不能为空");
        } else if (TextUtils.isEmpty(realID.getText().toString())) {
            ToastUtils.show("身份证号不能为空");
        } else if (realID.getText().toString().length() < 8 || realID.getText().length() > 18) {
            ToastUtils.show("身份证号不合法");
        } else {
            // Only reached when every check passes; the name and ID are sent exactly as typed,
            // without trimming.
            NetworkApi.getInstance().startUerRealName(realName.getText().toString(), realID.getText().toString(), "1").enqueue(new UserRealNameCallback(this));
        }
    }
}
