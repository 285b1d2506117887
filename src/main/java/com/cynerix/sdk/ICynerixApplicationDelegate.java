/*
 * Declares a delegate that receives an Android Activity's lifecycle, input, permission and result
 * callbacks under the same names and parameters, so one implementation can follow every host
 * event.
 */
package com.cynerix.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

public interface ICynerixApplicationDelegate {
	/**
	 * Only this callback receives the Activity itself; the others carry just their event data.
	 */
	public void onCreate(Activity app, Bundle savedInstanceState);
	public void onDestroy();
	public void onPause();
	public void onResume();
	public void onStop();
	public void onStart();
	public void onSaveInstanceState(Bundle bundle);
	public void onNewIntent(Intent intent);
	public void onWindowFocusChanged(boolean onHasFocus);
	public void onActivityResult(int requestCode, int resultCode, Intent data);
	public void onConfigurationChanged(Configuration configuration);
	/**
	 * Both key methods return a boolean, like Activity's handlers, where true marks the event
	 * consumed.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent);
	public boolean onKeyUp(int keyCode, KeyEvent keyEvent);
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results);
	public void onBackPressed();
	public void onRestart();
	public void finish();
}
