/*
 * Looks up, registers and removes rows in the shared MediaStore images and downloads collections
 * through the app-wide ContentResolver. It requires Android Q, where MediaStore.Downloads exists.
 * Each query keeps only the first matching row, turns its column 0 into a content Uri with
 * ContentUris.withAppendedId, and then closes the cursor. The two insert methods run that same
 * lookup first and add a row only when nothing matched. deleteDownload uses queryDownloadUri to
 * find the row it removes.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;

/**
 * 媒体库帮助类
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {

    /**
     * Returned Uris are built on these same base Uris, so each one points into the collection that
     * was searched.
     */
    private final static Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private final static Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

    /**
     * 查询图片记录对应的Uri,未找到时返回null
     */
    public static Uri queryImageUri(String imageId) {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        Uri queryUri = imagesUri;

        String selection = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Projection and selection arguments are empty arrays and the sort order is null, so which
        // rows match depends on the decoded selection string alone.
        Cursor cursor = resolver.query(queryUri,
                new String[]{},
                selection,
                new String[]{},
                null
        );

        Uri itemUri = null;
        // query can return null, so the null check comes before moveToFirst. An empty cursor
        // leaves itemUri null, and when several rows match only the first is used.
        if (cursor != null && cursor.moveToFirst()) {
            // Column 0 is read as the row id. For example, id 42 in the images collection gives
            // that collection's Uri with /42 appended.
            long id = cursor.getLong(0);
            itemUri = ContentUris.withAppendedId(queryUri, id);

            StringDecoder.decode(new byte[]{},
                    new byte[]{});

            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + itemUri;
        }

        // The cursor is closed on both the found and the not-found paths before the result is
        // returned.
        if (cursor != null) {
            cursor.close();
        }
        return itemUri;
    }

    /**
     * 主动注册下载的图片,已存在时返回已有记录的Uri
     */
    public static Uri insertImage(String imageId, String fileName, String filePath) {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        Uri queryUri = imagesUri;

        String selection = StringDecoder.decode(new byte[]{},
                new byte[]{});
        Cursor cursor = resolver.query(queryUri,
                new String[]{},
                selection,
                new String[]{},
                null
        );

        Uri itemUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            itemUri = ContentUris.withAppendedId(queryUri, id);

            StringDecoder.decode(new byte[]{},
                    new byte[]{});

            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + itemUri;
        }

        if (cursor != null) {
            cursor.close();
        }

        // When a row matched, its Uri is returned and no ContentValues are built, so the call
        // inserts nothing.
        if (itemUri != null) {
            return itemUri;
        }

        // Four values are put. The first three come from the arguments; the fourth pairs two
        // decoded strings, so both its key and its value are fixed.
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), imageId);
        values.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), fileName);
        values.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), filePath);

        values.put(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        // Use the CONTENT_URI to specify the MediaStore you are operating on
        // and returns a content URI for the new row.

        return resolver.insert(queryUri, values);
    }

    /**
     * 主动注册下载好的文件,已存在时返回已有记录的Uri
     */
    public static Uri insertDownload(String url, String fileName, String fileUri, String mimeType) {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        Uri queryUri = downloadsUri;

        String selection = StringDecoder.decode(new byte[]{},
                new byte[]{});
        Cursor cursor = resolver.query(queryUri,
                new String[]{},
                selection,
                new String[]{},
                null
        );

        Uri itemUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            itemUri = ContentUris.withAppendedId(queryUri, id);

            StringDecoder.decode(new byte[]{},
                    new byte[]{});

            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + itemUri;
        }

        if (cursor != null) {
            cursor.close();
        }

        if (itemUri != null) {
            return itemUri;
        }

        // Unlike insertImage, every value here comes from an argument: url, file name, file Uri
        // and MIME type, each under its own decoded column key.
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), url);
        values.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), fileName);
        values.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), fileUri);
        values.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), mimeType);

        // Use the CONTENT_URI to specify the MediaStore you are operating on
        // and returns a content URI for the new row.
        return resolver.insert(queryUri, values);
    }

    /**
     * 查询下载记录对应的Uri,未找到时返回null
     */
    public static Uri queryDownloadUri(String downloadUrl) {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        Uri queryUri = downloadsUri;

        String selection = StringDecoder.decode(new byte[]{},
                new byte[]{});
        Cursor cursor = resolver.query(queryUri,
                new String[]{},
                selection,
                new String[]{},
                null
        );

        // This is the same first-row lookup as queryImageUri, but over the downloads collection;
        // null means no row matched.
        Uri itemUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            itemUri = ContentUris.withAppendedId(queryUri, id);

            StringDecoder.decode(new byte[]{},
                    new byte[]{});

            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + itemUri;
        }

        if (cursor != null) {
            cursor.close();
        }
        return itemUri;
    }

    /**
     * 删除下载记录
     */
    public static void deleteDownload(String downloadUrl) {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();

        // Because deletion goes through the lookup, a missing record does nothing, and only the
        // first matched row is removed.
        Uri itemUri = queryDownloadUri(downloadUrl);
        if (itemUri != null) {
            // With null where clauses the item Uri targets that single row. The returned count of
            // deleted rows is not used.
            resolver.delete(itemUri, null, null);
        }
    }

}
