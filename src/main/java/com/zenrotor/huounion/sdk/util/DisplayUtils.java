/*
 * Sizes SDK dialogs from the display of the context stored on the SDK, so the width follows the
 * screen and fits either orientation.
 */
package com.zenrotor.huounion.sdk.util;

import android.util.DisplayMetrics;

import com.zenrotor.huounion.sdk.HuoUnionSDK;

public class DisplayUtils {

    /**
     * Nine tenths of the screen's shorter side, in pixels.
     */
    public static int getDialogWidth() {
        DisplayMetrics metrics = HuoUnionSDK.getInstance().getContext().getResources().getDisplayMetrics();
        // On a 1080 by 2340 screen this gives 1080 * 9 / 10 = 972; multiplying before dividing
        // matters, since 9 / 10 alone is 0 in int arithmetic.
        return Math.min(metrics.widthPixels, metrics.heightPixels) * 9 / 10;
    }
}
