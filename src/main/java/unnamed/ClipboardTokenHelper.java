/*
 * Finds a debug device id for a product id in one of three places: shared preferences, the
 * clipboard text, or a content provider under the app's own package. A valid clipboard value is
 * also saved, so a later getCachedToken returns it without needing the clipboard. The three
 * methods do not call each other, so the lookup order is up to the caller.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Debug device ids handed to the app for one product: from the clipboard ("prdId:id"), kept once read,
 * or from a debug content provider.
 */
public final class ClipboardTokenHelper {
    private static final String PREFS = "core_debug_device_id";

    private ClipboardTokenHelper() {
    }

    public static String getCachedToken(Context context, String prdId) {
        // String.valueOf turns a null prdId into the key "null". readClipboardValue never saves
        // anything for an empty or null id.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(String.valueOf(prdId), null);
    }

    public static String readClipboardValue(Context context, String prdId) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        String prefix = prdId + ":";
        // The trimmed text must start with "prdId:" and have something after the colon. For prdId
        // "42", "42:abc" gives "abc", while "42:" and "7:abc" both give null.
        if (TextUtils.isEmpty(prdId) || !text.startsWith(prefix) || text.length() == prefix.length()) {
            return null;
        }
        String id = text.substring(prefix.length());
        // Saved under the same key that getCachedToken reads, and apply writes it to storage
        // asynchronously.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(prdId, id).apply();
        return id;
    }

    public static String queryProviderValue(Context context, String prdId) {
        Uri uri = Uri.parse("content://" + context.getPackageName() + ".debugid/" + prdId);
        // try-with-resources closes the cursor. Only the first column of the first row is read,
        // and a RuntimeException from the query gives null rather than propagating.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
