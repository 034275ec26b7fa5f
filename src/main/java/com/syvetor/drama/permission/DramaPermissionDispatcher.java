/*
 * Drives the permission requests for DramaCheckPermissionActivity in two groups: storage plus
 * phone state, and storage only. Each group has its own permission array and request code. A
 * request method first checks whether the permissions are already held and calls the granted
 * handler directly. Otherwise it either passes a PermissionRequest to the rationale handler or
 * asks the system. The activity forwards the system result to handleRequestPermissionsResult,
 * which uses the request code to pick that group's granted, denied or never-ask-again handler.
 */
package com.syvetor.drama.permission;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

final class DramaPermissionDispatcher {

    private DramaPermissionDispatcher() {
    }

    private static final String[] STORAGE_AND_PHONE_STATE_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /**
     * Request codes 0 and 1 are what tell the two groups apart when the result comes back.
     */
    private static final int REQUEST_CODE_STORAGE_AND_PHONE_STATE = 0;

    static void requestStorageAndPhoneStatePermission(@NonNull DramaCheckPermissionActivity target) {
        // When all are already held, no dialog is shown and the granted handler runs at once.
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(target, STORAGE_AND_PHONE_STATE_PERMISSIONS)) {
            target.checkStorageNeedPermission();
        } else {
            // The rationale handler gets an object whose proceed sends the same request with the
            // same code, so the result still lands in the matching switch branch.
            if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_AND_PHONE_STATE_PERMISSIONS)) {
                target.onStorageShowRationale(new StorageAndPhoneStatePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, STORAGE_AND_PHONE_STATE_PERMISSIONS, REQUEST_CODE_STORAGE_AND_PHONE_STATE);
            }
        }
    }


    private static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final int REQUEST_CODE_STORAGE_ONLY = 1;

    static void requestStoragePermission(@NonNull DramaCheckPermissionActivity target) {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.checkStorageNotPhoneStateNeedPermission();
        } else {
            if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                target.onStorageNotPhoneStateShowRationale(new StoragePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE_ONLY);
            }
        }
    }

    static void handleRequestPermissionsResult(@NonNull DramaCheckPermissionActivity target, int requestCode, int[] grantResults) {
        // Any other request code falls to default and is ignored.
        switch (requestCode) {
            case REQUEST_CODE_STORAGE_AND_PHONE_STATE:
                // True only when every entry in grantResults is granted, so a partial grant takes
                // the denial path.
                if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNeedPermission();
                } else {
                    // After a refusal, no rationale flag means the system will not ask again, so
                    // the never-ask-again handler runs; otherwise it is an ordinary denial that
                    // saves the denial time.
                    if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_AND_PHONE_STATE_PERMISSIONS)) {
                        target.onStorageNeverAskAgain();
                    } else {
                        target.onStorageDenied();
                    }
                }
                break;
            case REQUEST_CODE_STORAGE_ONLY:
                if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNotPhoneStateNeedPermission();
                } else {
                    // Same decision as above, but only for the two storage permissions.
                    if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(target, DramaPermissionDispatcher.STORAGE_PERMISSIONS)) {
                        target.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        target.onStorageNotPhoneStateDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending request does not keep a destroyed activity alive;
     * proceed and cancel do nothing once it is collected.
     */
    private static final class StorageAndPhoneStatePermissionRequest implements permissions.dispatcher.PermissionRequest {
        private final WeakReference<DramaCheckPermissionActivity> weakTarget;

        private StorageAndPhoneStatePermissionRequest(@NonNull DramaCheckPermissionActivity target) {
            this.weakTarget = new WeakReference<DramaCheckPermissionActivity>(target);
        }

        @Override
        public void proceed() {
            final DramaCheckPermissionActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, STORAGE_AND_PHONE_STATE_PERMISSIONS, REQUEST_CODE_STORAGE_AND_PHONE_STATE);
        }

        @Override
        public void cancel() {
            final DramaCheckPermissionActivity target = weakTarget.get();
            if (target == null) return;
            // Cancelling counts as an ordinary denial, so the denial time is saved.
            target.onStorageDenied();
        }
    }

    /**
     * Storage-only twin of the class above, using the storage array and request code 1.
     */
    private static final class StoragePermissionRequest implements permissions.dispatcher.PermissionRequest {
        private final WeakReference<DramaCheckPermissionActivity> weakTarget;

        private StoragePermissionRequest(@NonNull DramaCheckPermissionActivity target) {
            this.weakTarget = new WeakReference<DramaCheckPermissionActivity>(target);
        }

        @Override
        public void proceed() {
            final DramaCheckPermissionActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE_ONLY);
        }

        @Override
        public void cancel() {
            final DramaCheckPermissionActivity target = weakTarget.get();
            if (target == null) return;
            // Cancelling maps to the storage-only denied handler, which saves the denial time.
            target.onStorageNotPhoneStateDenied();
        }
    }
}
