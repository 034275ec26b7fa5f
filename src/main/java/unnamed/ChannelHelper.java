/*
 * Resolves the app's distribution channel number and can save a channel id in the default shared
 * preferences. getChannel first tries ChannelReader, then falls back to an APK entry whose name
 * starts with a prefix and takes the second segment after splitting. In release builds the result
 * is cached in the static channel field, while debug builds reread a saved string on every call.
 * Any value that does not parse as an integer is replaced by the default channel id from
 * AppConfig.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.SharedPrefsHelper;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.channel.library.ChannelReader;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import com.hh.config.AppConfig;

public class ChannelHelper {

    /**
     * Found at most once by findChannelEntry and set to "" when nothing matches, so the null check
     * in getChannel stops the APK from being rescanned.
     */
    private static String channelEntryName;// 字段：渠道包标识名
    /**
     * Public and static, so any code can overwrite the cached value that release builds return
     * directly.
     */
    public static String channel; // 字段：渠道号
    private static final String PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static  int defaultChannelId = AppConfig.DEFAULT_CHANNEL_ID;

    /**
     * 保存渠道
     *
     * @param context context
     * @param channelId  渠道号，-1 时保存默认渠道号
     */
    public static void saveChannel(Context context, int channelId) {
        // -1 is the sentinel for the default: saveChannel(ctx, -1) stores
        // AppConfig.DEFAULT_CHANNEL_ID.
        if (channelId == -1) {
            saveChannelId(context, defaultChannelId);
        } else {
            saveChannelId(context, channelId);
        }
    }

    /**
     * 获取渠道号
     *
     * @param context context
     * @return 渠道号
     */
    public static String getChannel(Context context) {
        if (DebugUtils.isDebug()) {
            channel = SharedPrefsHelper.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } else {
            // A cached value returns here and skips the integer check below.
            if (!TextUtils.isEmpty(channel)) {
                return channel;
            }
            channel = ChannelReader.getChannel(context);
            if (TextUtils.isEmpty(channel)) {
                if (channelEntryName == null) {
                    findChannelEntry(context);
                }
                // The second piece after splitting is the channel; if the name splits into fewer
                // than two pieces the channel stays empty, and the parse check then turns it into
                // the default.
                String[] split = channelEntryName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                channel = "";
                if (split.length >= 2) { // 渠道号为分割后的第二段
                    channel = split[1];
                }
            }
        }
        // The parsed number is discarded; only success or failure matters, and an empty or null
        // string fails too.
        try {
            Integer.parseInt(channel);
        } catch (Exception e) {
            channel = String.valueOf(defaultChannelId);
        }
        return channel;
    }

    /**
     * 保存渠道号
     *
     * @param context context
     * @param channel 渠道号
     */
    private static void saveChannelId(Context context, int channel) {
        // apply writes asynchronously and reports no failure to the caller.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(PREF_KEY, channel);
        editor.apply();
    }

    /**
     * 从 apk 中查找渠道包标识名
     */
    private static synchronized void findChannelEntry(Context context) {
        // sourceDir is the path of the installed APK, which can be opened as a zip file.
        String sourcePath = context.getApplicationInfo().sourceDir; // apk 路径
        String match = StringDecoder.decode(new byte[]{}, new byte[]{}); // apk 渠道包标识名前缀
        ZipFile apkFile = null;
        try {
            apkFile = new ZipFile(sourcePath); // 打开 apk
            Enumeration<?> entries = apkFile.entries(); // 获取 apk 的内容列表
            while (entries.hasMoreElements()) { // 遍历 apk 的内容列表
                ZipEntry element = (ZipEntry) entries.nextElement(); // zip 中的某一条内容
                String entryName = element.getName(); // zip 中的某一条内容的名字
                // An entry containing this marker aborts the scan through the catch below, but a
                // match recorded before it is kept.
                if (entryName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Each matching entry overwrites the previous one, so the last match in zip order
                // wins.
                if (entryName.startsWith(match)) { // 如果 zip 中的某一条内容的名字的前缀是前缀标识
                    channelEntryName = entryName; // 记录
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (apkFile != null) { // 关闭 apk
                try {
                    apkFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs even after an exception, so getChannel always gets a non-null name to split.
            if (channelEntryName == null) {
                channelEntryName = "";
            }
        }
    }

    /**
     * 读取保存的渠道号
     *
     * @param context context
     * @return 保存的渠道号，没有时为 defaultChannelId
     */
    private static int loadChannelId(Context context) {
        // Reads the same key that saveChannelId writes and returns defaultChannelId when nothing
        // has been saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_KEY, defaultChannelId);
    }
}
