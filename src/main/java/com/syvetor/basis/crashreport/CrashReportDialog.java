/*
 * Shows a crash prompt activity that takes crash text from the launching intent and hides the
 * crash notification. It then lets the user either upload the text through CrashUploader or
 * dismiss it. Both buttons close the activity, and on confirm the upload is handed to a started
 * task just before finish().
 */
package com.syvetor.basis.crashreport;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.syvetor.basis.R;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class CrashReportDialog extends Activity {
    String crashInfo = null;
    private static final String TAG =
            StringDecoder.decode(new byte[]{
            }, new byte[]{
            });

    private void reportCrash() {
        try {
            CrashUploader mUploader = CrashUploader.getInstance();
            // UploadTask is an inner class, so it is created through the singleton uploader
            // instance it belongs to.
            CrashUploader.UploadTask task = mUploader.new UploadTask();
            task.setCrashInfo(crashInfo);
            // The application context is passed because this activity finishes right after
            // start().
            task.setContext(getApplicationContext());
            task.start();
        } catch (Exception e) {
            CrashLogger.logError(TAG, "", e);
        }
        // Runs whether or not the upload setup threw, so confirming always closes the screen.
        finish();
    }

    private void dismiss() {
        finish();
    }

    protected void cancelNotification() {
        ((NotificationManager) getSystemService(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }))).cancel(CrashReportConfig.NOTIFICATION_ID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_crash);
        crashInfo = getIntent().getStringExtra(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        // finish() does not return early, so with no extra the buttons are still wired and the
        // notification still cancelled before the activity closes.
        if (crashInfo == null) {
            finish();
        }
        Button sure_btn = (Button) findViewById(R.id.sure_report);
        Button cancel_btn = (Button) findViewById(R.id.cancel_report);

        sure_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                reportCrash();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelNotification();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        crashInfo = null;
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


}
