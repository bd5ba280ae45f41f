/*
 * Qt activity that owns a QKeepScreenOn and applies any unlock extra from its launch intent and
 * any later intents. It pauses and resumes the metrics reporter session along with the activity,
 * and releases the screen controller when destroyed.
 */
package org.veltelin.mobileclient;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.yandex.metrica.YandexMetrica;

import org.qtproject.miscmisc.QKeepScreenOn;
import org.qtproject.qt5.android.bindings.QtActivity;

public class ZtActivity extends QtActivity
{
    private static final String TAG = "QT ACT";
    private QKeepScreenOn screen_control;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        Log.d(TAG, "onCreate");
        // Created before super.onCreate, so the unlock extra in the launch intent takes effect
        // before Qt starts up.
        screen_control = new QKeepScreenOn(this);
        screen_control.parse_unlock_screen_intent(getIntent());

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent");
        // getIntent still returns the original launch intent, so a relaunch's extra has to be read
        // from this argument.
        screen_control.parse_unlock_screen_intent(intent);

        super.onNewIntent(intent);
    }

    @Override
    public void onResume()
    {
        Log.d(TAG, "onResume");
        super.onResume();
        // The reporter is looked up by the API key string resource; this resume is paired with the
        // pause in onPause.
        YandexMetrica.getReporter(getApplicationContext(), getString(R.string.appmetrica_api_key)).resumeSession();
        // Below ICE_CREAM_SANDWICH, the static session call is made as well.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            YandexMetrica.resumeSession(this);
    }

    @Override
    public void onStop()
    {
        Log.d(TAG, "onStop");
        super.onStop();
    }

    @Override
    public void onPause()
    {
        Log.d(TAG, "onPause");
        YandexMetrica.getReporter(getApplicationContext(), getString(R.string.appmetrica_api_key)).pauseSession();
        super.onPause();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            YandexMetrica.pauseSession(this);
    }

    @Override
    public void onStart()
    {
        Log.d(TAG, "onStart");
        super.onStart();
    }

    @Override
    public void onRestart()
    {
        Log.d(TAG, "onRestart");
        super.onRestart();
    }

    @Override
    public void onDestroy()
    {
        Log.d(TAG, "onDestroy");
        // Unregisters the screen receiver before the activity is torn down.
        screen_control.release();
        super.onDestroy();
    }
}
