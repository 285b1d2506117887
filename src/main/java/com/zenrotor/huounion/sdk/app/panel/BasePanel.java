/*
 * Base class for the SDK's dialogs. Each is themed with a style looked up by name at runtime, and
 * sized by dialogWidth, which subclasses call themselves.
 */
package com.zenrotor.huounion.sdk.app.panel;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zenrotor.huounion.sdk.util.DisplayUtils;
import com.zenrotor.huounion.sdk.util.ResourceUtils;

/**
 * The SDK's dialogs: its base style, centred at the SDK's dialog width.
 */
public class BasePanel extends Dialog {

    public BasePanel(Context context) {
        // Resolved by name through ResourceUtils, so the style must exist under exactly that name.
        super(context, ResourceUtils.getStyleId(context, "huouniongame_center_base_dialog"));
    }

    protected void dialogWidth() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Only the width is changed; the height stays as the window had it.
        layoutParams.width = DisplayUtils.getDialogWidth();
        window.setAttributes(layoutParams);
    }
}
