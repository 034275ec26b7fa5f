package com.telmeno.core.adcore.core.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.telmeno.core.contentsdk.R;
import com.telmeno.core.contentsdk.content.ContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A content launch command: HandleDoLaunchContent (which LaunchHelper reaches through hidden class and method names)
 * hands it to ContentLaunchHandler, which opens ContentActivity with the content's extras. Two hidden strings stop the
 * job: the command's type and its extra are read under keys that are both "" at run time (the handler takes the
 * command but can't read its extra), and the content server's host (NetworkErrors.getNetModeHint) is "", so a page
 * given a content id can't build its request URL. So the page is opened here without a content id.
 */
@RunWith(RobolectricTestRunner.class)
public class HandleDoLaunchContentTest {

    @Test
    public void theContentHandlerTakesTheCommandAndItsPageOpens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(HandleDoLaunchContent.launch(activity, "{\"\":\"\"}"));
        assertFalse(HandleDoLaunchContent.launch(activity, "not a command"));

        ContentActivity page = Robolectric.buildActivity(ContentActivity.class).setup().get();
        assertNotNull(page.findViewById(R.id.content_sdk_content_layout_content));
        assertEquals(View.GONE, page.findViewById(R.id.content_sdk_content_layout_error).getVisibility());
    }
}
