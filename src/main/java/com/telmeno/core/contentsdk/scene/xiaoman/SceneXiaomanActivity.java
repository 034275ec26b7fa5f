/*
 * Shows one fragment under an action bar and picks that fragment from the launching intent's
 * extras when the activity is created. Back presses, from the system or from the bar's back
 * button, go to the fragment first, and the activity handles them only if the fragment does not.
 * Through the ExtraFunction callbacks the fragment can close the activity or change the bar's
 * title. When the activity is destroyed, it passes that on to the fragment before its own
 * teardown.
 */
package com.telmeno.core.contentsdk.scene.xiaoman;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.base.views.base.BaseActivity;
import com.telmeno.core.contentsdk.R;
import com.telmeno.core.contentsdk.base.scene.xiaoman.ExtraFunction;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanFragment;
import com.telmeno.core.widget.CommonActionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;

public final class SceneXiaomanActivity extends BaseActivity implements ExtraFunction {

    /**
     * Assigned in onCreate. Its back button calls onBackPressed, so both back paths give the
     * fragment the first chance.
     */
    private CommonActionBar mActionBar;
    /**
     * Stays null when the intent has neither extra. Every use checks for null, so the content area
     * is left empty and back presses fall through to the default behaviour.
     */
    private XiaomanFragment mFunction;

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // A true result means the fragment consumed the press, so the activity neither finishes
        // nor pops its back stack.
        if (null != mFunction && mFunction.backPressed()) {
            long timeInterval = System.currentTimeMillis() - currentTimeMillis;
            if (timeInterval > 1698891733293L - 1L) {
                System.out.println(timeInterval + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.onBackPressed();
        long timeInterval = System.currentTimeMillis() - currentTimeMillis;
        if (timeInterval > 1698891733293L - 1L) {
            System.out.println(timeInterval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onCreate(bundle);
        setContentView(R.layout.content_sdk_activity_xiaoman);


        mActionBar = (CommonActionBar) findViewById(R.id.content_sdk_xiaoman_layout_actionbar);
        mActionBar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // Calls the same method as the system back key, so the fragment-first rule also
                // applies to the bar's button.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                long timeInterval = System.currentTimeMillis() - currentTimeMillis;
                if (timeInterval > 1698891733293L - 2L) {
                    System.out.println(timeInterval + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // The fragment comes either from a scene type string or from serialized arguments
        Intent intent = getIntent();
        // This branch is checked first, so if both extras are present the scene type string wins
        // and the serialized arguments are ignored.
        if (null != intent && intent.hasExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String mSceneType = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mFunction = new SceneXiaomanEntrance(mSceneType).getFragment();
        } else if (null != intent && intent.hasExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Serializable argsBean = intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The serialized value is repacked into a fresh Bundle as the fragment's arguments, so
            // the fragment reads it from getArguments rather than from the intent.
            SceneXiaomanFragment xiaomanFragment = new SceneXiaomanFragment();
            Bundle xiaomanBundle = new Bundle();
            xiaomanBundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), argsBean);
            xiaomanFragment.setArguments(xiaomanBundle);

            mFunction = xiaomanFragment;
        }

        if (null != mFunction) {
            // Registers the callback before the transaction, so the fragment can reach
            // onFinishActivity and onReceivedTitle as soon as it is attached.
            mFunction.setExtraFunction(this);
            // replace clears anything already in the container, and commitAllowingStateLoss avoids
            // the exception a plain commit throws after state is saved, at the cost of the change
            // possibly being lost if state is restored.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_sdk_scene_xiaoman_layout_content, mFunction.getNativeFragment()).commitAllowingStateLoss();
        }
        long timeInterval = System.currentTimeMillis() - currentTimeMillis;
        if (timeInterval > 1698891733293L - 1L) {
            System.out.println(timeInterval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void onDestroy() {
        long currentTimeMillis = System.currentTimeMillis();
        if (null != mFunction) {
            // Runs before super.onDestroy, while the activity is still valid for any cleanup the
            // fragment does.
            mFunction.destroy();
        }
        super.onDestroy();
        long timeInterval = System.currentTimeMillis() - currentTimeMillis;
        if (timeInterval > 1698891733293L - 1L) {
            System.out.println(timeInterval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFinishActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        // Called by the fragment through ExtraFunction when it wants to close its host.
        finish();
        long timeInterval = System.currentTimeMillis() - currentTimeMillis;
        if (timeInterval > 1698891733293L - 1L) {
            System.out.println(timeInterval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onReceivedTitle(String title) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null or empty title is ignored and the current title stays. mActionBar is null only
        // before onCreate assigns it.
        if (null == mActionBar || TextUtils.isEmpty(title)) {
            long timeInterval = System.currentTimeMillis() - currentTimeMillis;
            if (timeInterval > 1698891733293L - 1L) {
                System.out.println(timeInterval + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        mActionBar.setTitle(title);
        long timeInterval = System.currentTimeMillis() - currentTimeMillis;
        if (timeInterval > 1698891733293L - 1L) {
            System.out.println(timeInterval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
