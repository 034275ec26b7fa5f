/*
 * Shows a permission statement screen and asks for storage permissions, plus phone state
 * permission on devices below API 29 that require it. A caller checks needRequestPermission, then
 * requestPermission stores a static callback and starts this activity. onCreate either rejects at
 * once, when a denial was saved within the last day, or fills the statement text and hands off to
 * DramaPermissionDispatcher. The dispatcher calls back into the annotated handlers, which record
 * statistics, may save the denial time in the settings prefs, and end through allowAndFinish or
 * rejectAndFinish, which notify the stored callback.
 */
package com.syvetor.drama.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.statistics.PermissionStatistics;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.SharedPrefs;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.drama.R;
import com.syvetor.vipgift.StringDecoder;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import unnamed.ActivityOrientationFixer;

@RuntimePermissions
public class DramaCheckPermissionActivity extends AppCompatActivity {

    /**
     * Shared by all instances and replaced on each requestPermission call, so only the latest
     * caller hears the outcome; it stays null-safe because both finish paths check it first.
     */
    public static DramaPermissionCallback mDramaPermissionCallback;

    /**
     * True when the saved denial time is less than 86,400,000 ms (24 h) before now, e.g. denied at
     * T and checked at T+3,600,000 gives true, at T+90,000,000 gives false.
     */
    private static boolean hasDenied() {
        final SharedPrefs prefs = SharedPrefs.openSettingsPrefs(AppContextHolder.getContext());
        // A missing value reads as 0L, so now minus 0 is far beyond a day and the method returns
        // false.
        long lastStoragePermissionDeniedTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        // 1天内拒绝过
        return System.currentTimeMillis() - lastStoragePermissionDeniedTime < 24 * 60 * 60 * 1000;
    }

    /**
     * Asks only when something is missing and the user has not refused within the last day.
     */
    public static boolean needRequestPermission(Context context) {
        return !hasPermission(context) && !hasDenied();
    }

    /**
     * 检查是否拥有必要权限
     */
    public static boolean hasPermission(Context context) {
        // Two permission names are checked when phone state is not needed, three otherwise,
        // matching the branch onCreate takes.
        if (isNotNeedImeiPermission()) {
            return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * android Q 及以上不需要读取手机任何硬件信息
     */
    private static boolean isNotNeedImeiPermission() {
        final int sdkVersion = Build.VERSION.SDK_INT;
        // For example, API 28 on a device whose helper reports phone state as required gives
        // false, so the three-permission path is used.
        boolean notNeedImeiPermission = sdkVersion >= 29
                || !DeviceUtils.getInstance().isPhoneStateRequired();
        if (notNeedImeiPermission) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return notNeedImeiPermission;
    }

    /**
     * 检查拥有手机状态权限
     */
    public static boolean hasPhoneStatePermission() {
        boolean hasPhoneStatePermission = PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + hasPhoneStatePermission;

        return hasPhoneStatePermission;
    }

    /**
     * 检查拥有存储权限
     */
    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void requestPermission(DramaPermissionCallback callback) {
        // Set before starting the activity because the handlers may finish and read it as soon as
        // onCreate runs.
        mDramaPermissionCallback = callback;
        Intent intent = new Intent(AppContextHolder.getContext(), DramaCheckPermissionActivity.class);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityOrientationFixer.fixOrientation(this);
        super.onCreate(savedInstanceState);

        // Repeats the day-window check so a start that skipped needRequestPermission still rejects
        // without showing the layout.
        if (hasDenied()) {
            rejectAndFinish();
        } else {
            setContentView(R.layout.permission_statement);

            TextView textStorage = findViewById(R.id.permission_storage);
            SpannableString spanStorage = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Bolds characters 0 to 5, so the decoded text must be at least 5 characters long or
            // setSpan throws IndexOutOfBoundsException.
            spanStorage.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textStorage.setText(spanStorage);

            TextView textPhoneState = findViewById(R.id.permission_phonestate);
            SpannableString spanPhoneState = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Same rule with 8 characters for the phone state text.
            spanPhoneState.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textPhoneState.setText(spanPhoneState);

            // This must match hasPermission's branch, so the request covers exactly the
            // permissions later checked.
            if (isNotNeedImeiPermission()) {
                textPhoneState.setVisibility(View.GONE);

                DramaPermissionDispatcher.requestStoragePermission(this);
                PermissionStatistics.trackStoragePermissionRequest();
            } else {
                DramaPermissionDispatcher.requestStorageAndPhoneStatePermission(this);
                PermissionStatistics.trackStoragePermissionRequest();
                PermissionStatistics.trackPhoneStatePermissionRequest();
            }
        }
    }

    @Override
    public void finish() {
        // Every exit goes through here, so the page-closed event is tracked once per close; the
        // zero transition removes the exit animation.
        PermissionStatistics.trackPermissionPageClosed(true);
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Runs only when all three are granted, either already held or after the system dialog, so
     * both groups are tracked as granted.
     */
    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE})
    void checkStorageNeedPermission() {
        PermissionStatistics.trackStoragePermission(true);
        PermissionStatistics.trackPhoneStatePermission(true);

        allowAndFinish();
    }

    /**
     * Saving the time makes hasDenied suppress requests for a day; statistics re-read the real
     * state because the user may have granted one group and not the other.
     */
    @OnPermissionDenied({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE})
    void onStorageDenied() {
        saveDenied();

        PermissionStatistics.trackStoragePermission(hasStoragePermission());
        PermissionStatistics.trackPhoneStatePermission(hasPhoneStatePermission());

        rejectAndFinish();
    }

    /**
     * No extra explanation screen; the system dialog is shown again right away.
     */
    @OnShowRationale({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE})
    void onStorageShowRationale(final permissions.dispatcher.PermissionRequest request) {
        request.proceed();
    }

    /**
     * Unlike the denied handler, no denial time is saved here.
     */
    @OnNeverAskAgain({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE})
    void onStorageNeverAskAgain() {
        PermissionStatistics.trackStoragePermission(hasStoragePermission());
        PermissionStatistics.trackPhoneStatePermission(hasPhoneStatePermission());

        rejectAndFinish();
    }

    /**
     * Storage-only counterpart of the handlers above, used when phone state is not needed.
     */
    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void checkStorageNotPhoneStateNeedPermission() {
        PermissionStatistics.trackStoragePermission(true);

        allowAndFinish();
    }

    @OnPermissionDenied({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageNotPhoneStateDenied() {
        saveDenied();

        // Only storage was requested, so a denial is tracked as false directly.
        PermissionStatistics.trackStoragePermission(false);
        rejectAndFinish();
    }

    @OnShowRationale({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageNotPhoneStateShowRationale(final permissions.dispatcher.PermissionRequest request) {
        request.proceed();
    }

    @OnNeverAskAgain({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageNotPhoneStateNeverAskAgain() {
        PermissionStatistics.trackStoragePermission(false);
        rejectAndFinish();
    }

    /**
     * Writes the current time that hasDenied compares against; the commit is asynchronous, so the
     * value is written in the background.
     */
    private static void saveDenied() {
        final SharedPrefs prefs = SharedPrefs.openSettingsPrefs(AppContextHolder.getContext());
        prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        prefs.commitAsync();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher routes by request code to the handlers in this class.
        DramaPermissionDispatcher.handleRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void rejectAndFinish() {
        // The activity starts finishing before the callback runs, so the callback can start other
        // screens without this one still on top.
        finish();

        if (mDramaPermissionCallback != null) {
            mDramaPermissionCallback.onReject();
        }
    }

    public void allowAndFinish() {
        finish();

        if (mDramaPermissionCallback != null) {
            mDramaPermissionCallback.onAllow();
        }
    }

    /**
     * Outcome receiver set through requestPermission; each finish path calls onAllow or onReject,
     * and onAllow only when every requested permission is granted.
     */
    public interface DramaPermissionCallback {
        void onAllow();

        void onReject();
    }
}
