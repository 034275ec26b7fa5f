/*
 * A Robolectric test of the storage-permission page. It has requestPermission open
 * DramaCheckPermissionActivity and feeds that page a denied result by hand. It then checks that
 * the denial is remembered: needRequestPermission turns false, and a reopened page rejects without
 * asking. Both callbacks append to one StringBuilder, so the final string checks which answers
 * came, in what order and how many times.
 */
package com.syvetor.drama.permission;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;


import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DramaCheckPermissionActivityTest {

    @Test
    public void aDeniedPermissionIsRemembered() {
        Application app = RuntimeEnvironment.getApplication();
        // utilcodex keeps the first test's Application in a static field; on a device there is only one
        Utils.init(app);
        // On a fresh application this starts true, so the false checked after the denial can only
        // come from the stored rejection.
        assertTrue(DramaCheckPermissionActivity.needRequestPermission(app));
        StringBuilder answers = new StringBuilder();
        DramaCheckPermissionActivity.requestPermission(new DramaCheckPermissionActivity.DramaPermissionCallback() {
            @Override
            public void onAllow() {
                answers.append("allow ");
            }

            @Override
            public void onReject() {
                answers.append("reject ");
            }
        });
        // The shadow application records the started intent, so the same intent can open the page
        // twice.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(DramaCheckPermissionActivity.class.getName(), page.getComponent().getClassName());
        ActivityController<DramaCheckPermissionActivity> controller =
                Robolectric.buildActivity(DramaCheckPermissionActivity.class, page);
        // the page's statement text is hidden (empty): styling it stops onCreate just before it asks
        assertThrows(IndexOutOfBoundsException.class, controller::create);
        // The controller still holds the created instance after create threw, so the test goes on
        // from there by hand.
        DramaCheckPermissionActivity activity = controller.get();
        DramaPermissionDispatcher.requestStoragePermission(activity); // onCreate's next step (SDK 29 and later)

        // the user denies the storage request; the system would ask again later (rationale)
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Marking rationale for every requested permission makes the denial look like one the
        // system would ask about again.
        for (String permission : request.requestedPermissions) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        // One denied result per requested permission keeps both arrays the same length.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Idling runs whatever the result handler posted to the main looper before the assertions
        // read answers.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("reject ", answers.toString());
        assertTrue(activity.isFinishing());
        assertFalse(DramaCheckPermissionActivity.needRequestPermission(app));
        // the page opened again within the day rejects at once, without asking
        DramaCheckPermissionActivity again = Robolectric.buildActivity(DramaCheckPermissionActivity.class, page).setup().get();
        // The second "reject " with no "allow " shows the reopened page answered from the
        // remembered denial alone.
        assertEquals("reject reject ", answers.toString());
        assertTrue(again.isFinishing());
    }
}
