/*
 * Lifecycle hooks the game Activity passes to the channel; ExitTest shows that with no listener
 * set, the back key falls through to a default dialog instead.
 */
package com.zenrotor.huounion.sdk.plugin;

import android.content.Intent;

/**
 * A channel's share of the game Activity's lifecycle.
 */
public interface IActivityListener {
    /**
     * Returns true when the channel handles the back key (its exit flow).
     */
    boolean onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onNewIntent(Intent intent);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
