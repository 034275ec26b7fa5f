/*
 * The page is a single TextView filled from the launching intent's extras, and it listens on the
 * default EventBus from onCreate until onDestroy; as CancelEvent is received sticky, a cancel
 * posted before registration still closes the page once it registers.
 */
package com.telmeno.core.standard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Shows the statement of why a permission is asked while the system asks it; closes on CancelEvent. */
public class PermissionStatementActivity extends Activity {

    /** Sticky event: close the statement page. */
    public static class CancelEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each String extra overwrites the text in turn, so with several the last one iterated
            // wins; other types are skipped.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    text.setText((String) value);
                }
            }
        }
        setContentView(text);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCancel(CancelEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
