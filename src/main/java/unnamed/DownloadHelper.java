/*
 * Process-wide helper that queues file downloads with the system DownloadManager on a background
 * thread, then reacts to two broadcasts. On the download broadcast it looks up the finished file's
 * path, hands it to AppUtils2.installApk and drops its pending key. On the package broadcast it
 * launches any package whose key was queued with notifyEnabled. The three key collections are
 * shared between the download thread and the receivers. Once both key lists are empty, the
 * receivers are unregistered and the singleton is reset, so the next getInstance builds and
 * registers a fresh instance.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.common.constants.PathConstants;
import com.telmeno.core.base.utils.toast.ToastUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadHelper {
    /**
     * Volatile so the unlocked null check in getInstance sees a fully built instance.
     */
    private static volatile DownloadHelper instance;
    private Context context;
    private DownloadManager downloadManager;
    /**
     * Holds the pendingKey of each tracked download not yet reported finished by the download
     * receiver.
     */
    private List<String> pendingKeys;
    /**
     * Holds pendingKeys queued with notifyEnabled; the package receiver compares them to package
     * names, so a launch only happens when the pendingKey is the package name.
     */
    private List<String> notifyKeys;
    /**
     * Maps each DownloadManager id to its pendingKey, so the download receiver can tell which
     * entry to drop.
     */
    private ConcurrentHashMap<Long, String> downloadKeys;
    private BroadcastReceiver packageReceiver;
    private BroadcastReceiver downloadReceiver;

    private DownloadHelper(Context context) {
        this.context = context.getApplicationContext();
        pendingKeys  = Collections.synchronizedList(new ArrayList<>());
        notifyKeys   = Collections.synchronizedList(new ArrayList<>());
        downloadKeys = new ConcurrentHashMap<>();
        // Receivers go live as soon as the instance exists, before any download is queued.
        registerReceivers();
    }

    /**
     * Double-checked locking; the context argument is only used when no instance exists, for
     * example on the first call or after a reset.
     */
    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(context);
                }
            }
        }
        return instance;
    }

    private void registerReceivers() {
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String packageName = intent.getData().getSchemeSpecificPart();
                    // Only packages queued with notifyEnabled are launched; other package
                    // broadcasts are ignored.
                    if (notifyKeys.contains(packageName)) {
                        AppUtils2.launchApp(context, packageName);
                        notifyKeys.remove(packageName);
                        releaseIfIdle();
                    }
                }
            }
        };
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        packageFilter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.registerReceiver(packageReceiver, packageFilter);

        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Falls back to -1 when the extra is absent, in which case the query finds no
                    // row and no install happens.
                    long downloadId = intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    DownloadManager.Query downloadQuery = new DownloadManager.Query();
                    downloadQuery.setFilterById(downloadId);
                    Cursor cursor = null;
                    String apkPath = null;
                    try {
                        // downloadManager is only set in startDownload; any failure here is caught
                        // and leaves apkPath null.
                        cursor = downloadManager.query(downloadQuery);
                        if (cursor.moveToFirst()) {
                            // On M and below a column is read directly as a file path; newer
                            // versions read a URI column and take its path part.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                                apkPath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            } else {
                                String localUri = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                if (localUri != null) {
                                    apkPath = Uri.parse(localUri).getPath();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    if (apkPath != null) {
                        AppUtils2.installApk(DownloadHelper.this.context, new File(apkPath));
                    }

                    // An id never tracked by startDownload gives a null key, so the remove changes
                    // nothing.
                    String key = downloadKeys.get(downloadId);
                    pendingKeys.remove(key);
                    releaseIfIdle();
                }
            }
        };
        context.registerReceiver(downloadReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    private void releaseIfIdle() {
        // Tears down only when no tracked download and no pending launch remain.
        if (pendingKeys.isEmpty() && notifyKeys.isEmpty()) {
            unregisterAndClear();
        }
    }

    private void unregisterAndClear() {
        context.unregisterReceiver(packageReceiver);
        context.unregisterReceiver(downloadReceiver);
        pendingKeys.clear();
        notifyKeys.clear();
        downloadKeys.clear();
        // Clearing the singleton lets getInstance build and register a fresh instance later.
        instance = null;
    }

    public static void destroy() {
        // After a teardown the instance is null, so calling destroy again does nothing and does
        // not unregister the receivers twice.
        if (instance != null) {
            instance.unregisterAndClear();
        }
    }

    public void downloadAsync(final String key, final String url, final String pendingKey, final boolean notifyEnabled) {
        // Each call starts its own thread, so enqueueing never runs on the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                startDownload(key, url, pendingKey, notifyEnabled);
            }
        }).start();
    }

    private void startDownload(final String key, String url, String pendingKey, boolean notifyEnabled) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // A null key is replaced by the current epoch milliseconds as digits, giving each
            // untracked file a distinct base name.
            String rawKey = key == null ? String.valueOf(System.currentTimeMillis()) : key;
            // The decoded suffix is added only when missing, so a key that already ends with it is
            // used unchanged.
            String filename = rawKey.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? rawKey : rawKey + StringDecoder.decode(new byte[]{}, new byte[]{});
            request.setDestinationInExternalPublicDir(PathConstants.DOWNLOAD_DIR, filename);
            request.setDescription((key != null ? key : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the
            // notification stays visible after the download completes.
            request.setNotificationVisibility(1);
            request.setMimeType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            long downloadId = downloadManager.enqueue(request);
            // With a null or empty pendingKey the download is not tracked, so its completion never
            // drops a key and notifyEnabled has no effect.
            if (!TextUtils.isEmpty(pendingKey)) {
                downloadKeys.put(downloadId, pendingKey);
                pendingKeys.add(pendingKey);
                if (notifyEnabled) {
                    notifyKeys.add(pendingKey);
                }
            }
        } catch (Exception e) {
            // The toast is posted to the main looper because this code runs on the background
            // download thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // A null key is concatenated as the text "null".
                    ToastUtil.makeText(context, key + StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
                }
            });
        }
    }
}
