/*
 * Downloads files through the Android DownloadManager, installs each finished file and can launch
 * the app once its package appears. A lazily created singleton registers two broadcast receivers
 * when it is built: one handles download completion and the other handles package events.
 * startDownloadAsync queues a request on a new thread and records the package under its download
 * id. The completion receiver installs the file and drops the package from the download list,
 * while the package receiver launches and drops it from the install list. Once both lists are
 * empty the instance unregisters its receivers and clears itself, and the next getInstance call
 * builds a fresh one.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PackageUtils;
import com.syvetor.basis.utils.ToastUtils2;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadHelper2    // app download
{
    /**
     * Computed once when the class loads: the standard downloads directory name, a separator, then
     * a decoded subfolder name.
     */
    private static final String downloadSubdir = Environment.DIRECTORY_DOWNLOADS + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
    private DownloadManager downloadManager;
    private BroadcastReceiver packageReceiver;
    private BroadcastReceiver completeReceiver;
    /**
     * Packages whose downloads are queued and not yet reported complete; synchronized because
     * worker threads add to it while receivers remove from it.
     */
    private List<String> downloadNames;
    /**
     * Packages that should be launched once installed; only requests made with needInstall true
     * are added.
     */
    private List<String> installNames;
    /**
     * Maps each DownloadManager id to the package recorded for it, so the completion broadcast,
     * which carries only the id, can be tied back to a package.
     */
    private ConcurrentHashMap<Long, String> nameById;
    private Context context;

    private DownloadHelper2(Context context) {
        // The application context is kept so the singleton never holds an Activity, and both
        // receivers are registered and unregistered on this same context.
        this.context = context.getApplicationContext();
        downloadNames = Collections.synchronizedList(new ArrayList<>());
        installNames = Collections.synchronizedList(new ArrayList<>());
        nameById = new ConcurrentHashMap<>();
        registerReceivers();
    }

    /**
     * volatile so that, in the double-checked locking below, another thread sees a fully
     * constructed instance.
     */
    private static volatile DownloadHelper2 instance;

    /**
     * The context argument is used only when a new instance is created; while one exists, later
     * arguments are ignored.
     */
    public static DownloadHelper2 getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper2.class) {
                if (instance == null) {
                    instance = new DownloadHelper2(context);
                }
            }
        }
        return instance;
    }

    private void registerReceivers() {

        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The tracking hook is called before any handling, so it sees every broadcast,
                // including ones that are ignored.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The package name comes from the scheme-specific part of the intent's data
                    // URI.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    // Packages not in installNames are ignored, so apps installed by other means
                    // are never launched.
                    if (installNames.contains(packageName)) {
                        PackageUtils.launchApp(context, packageName);
                        installNames.remove(packageName);
                        releaseIfIdle();
                    }
                }
            }
        };

        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        packageFilter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.registerReceiver(packageReceiver, packageFilter);


        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

                String action = intent.getAction();
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // A missing id extra defaults to -1, which matches no download, so the path
                    // stays null and nothing is installed.
                    long downloadApkId = intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadApkId);
                    String downloadFilePath = null;
                    Cursor c = null;
                    try {
                        // Any exception from the query is printed and swallowed, leaving the path
                        // null so the install step is skipped.
                        c = downloadManager.query(query);
                        if (c.moveToFirst()) {
                            downloadFilePath = c.getString(c.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (c != null) {
                            c.close();
                        }
                    }
                    if (downloadFilePath != null) {
                        AppContextHolder.installApk(downloadFilePath, DownloadHelper2.this.context);
                    }
                    // The map entry is left in place and cleared only by reset; an unknown id
                    // gives null, and removing null from the list changes nothing.
                    String downloadPkg = nameById.get(downloadApkId);
                    downloadNames.remove(downloadPkg);
                    // With needInstall false the package was never in installNames, so this call
                    // can reset as soon as the last download finishes.
                    releaseIfIdle();
                }

            }
        };

        IntentFilter completeFilter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.registerReceiver(completeReceiver, completeFilter);
    }

    private void reset() {
        context.unregisterReceiver(packageReceiver);
        context.unregisterReceiver(completeReceiver);
        downloadNames.clear();
        installNames.clear();
        nameById.clear();
        // Clearing the singleton makes the next getInstance build a new object that registers its
        // receivers again.
        instance = null;
    }

    /**
     * Does nothing when no instance exists, so it can be called more than once.
     */
    public static void destroy() {
        if (instance != null) {
            instance.reset();
        }
    }

    /**
     * Example: downloading package A with install gives downloadNames [A] and installNames [A];
     * completion empties only downloadNames, so the reset waits until the package event removes A
     * from installNames.
     */
    private void releaseIfIdle() {
        if (downloadNames.isEmpty() && installNames.isEmpty()) {
            reset();
        }
    }

    private void startDownload(String downloadFileName, String downloadUrl, String downloadPkg, boolean needInstall) {
        // The DownloadManager is fetched on the first download and reused for later ones and for
        // the completion query.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri uri = Uri.parse(downloadUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // With no name given, the current time in milliseconds, such as 1700000000000, becomes
            // the file name, and the decoded suffix is added if it is missing.
            String tragetFileName = downloadFileName != null ? downloadFileName : String.valueOf(System.currentTimeMillis());
            if (!tragetFileName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                tragetFileName = tragetFileName + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            File oldApkFile = context.getExternalFilesDir(downloadSubdir + File.separator + tragetFileName);

            // Whatever already exists at the target path is deleted before the new request is
            // queued.
            if (oldApkFile.exists()) {
                oldApkFile.delete();
            }

            request.setDestinationInExternalFilesDir(context, downloadSubdir, tragetFileName);
            request.setDescription((downloadFileName != null ? downloadFileName : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            final long downloadId = downloadManager.enqueue(request);
            // An empty or null package leaves the download untracked: it still runs, but
            // completion removes nothing and no launch follows.
            if (!TextUtils.isEmpty(downloadPkg)) {
                nameById.put(downloadId, downloadPkg);
                downloadNames.add(downloadPkg);
                if (needInstall) {
                    installNames.add(downloadPkg);
                }
            }
        } catch (final Exception e) {
            // This code runs on the worker thread started by startDownloadAsync, so the toast is
            // posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.makeToast(context, downloadFileName + StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
            });
        }


    }

    /**
     * The third argument is passed on as the package name, not as a file name, so it becomes the
     * key for tracking, install and launch.
     */
    public void startDownloadAsync(String downloadFileName, String downloadUrl, String fileName, boolean needInstall) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                startDownload(downloadFileName, downloadUrl, fileName, needInstall);
            }
        }).start();
    }
}
