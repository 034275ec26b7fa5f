/*
 * Static bitmap and drawable helpers for an Android app. They load a photo from a path at a
 * reduced sample size and turn it upright by its EXIF orientation, and they crop, scale, round and
 * PNG-encode bitmaps. They also compose two drawables into one and draw a bitmap into a rectangle
 * by tiling, stretching, centering or center-cropping. drawDrawableWithMode picks among the tile,
 * stretch and center painters by the MODE_ constants, and loadRotatedBitmap chains
 * getExifRotation, decodeSampledBitmap and rotateBitmap. A second group turns a Uri into a file
 * path by testing its authority and scheme against fixed strings and querying the content resolver
 * through queryColumnValue. Nothing is shared between calls but the constants and the log tag, and
 * the canvas painters wrap their translate, scale and clip calls in save and restore.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import com.syvetor.vipgift.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtils2 {
    /**
     * Mode values matched by the switch in drawDrawableWithMode; any other int leaves a bitmap
     * drawable undrawn.
     */
    public final static int MODE_TILE = 0;
    public final static int MODE_STRETCH = 1;
    public final static int MODE_CENTER = 2;

    /**
     * Draws the bitmap centered inside the given bounds, scaling it down to fit if it is larger.
     */
    public static void drawBitmapCentered(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long n=System.currentTimeMillis();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // The container size only decides scale and offsets; placement is relative to left and
        // top.
        int containerWidth = right - left;
        int containerHeight = bottom - top;
        float scale = 1f;
        /*
         *
         * -------------------------------
         * |         top                 |
         * | left -----------    right   |
         * |      |         |            |
         * |      |  -----  |            |
         * |      |  |   |  |            |
         * |      |  -----  |            |
         * |      |         |            |
         * |      -----------            |
         * |         bottom              |
         * -------------------------------
         */
         canvas.save();
        // If bitmap is larger, scale it down
            if (bitmapWidth > containerWidth || bitmapHeight > containerHeight) {
                // Cross-multiplied aspect test: true when the container is wider relative to its
                // height than the bitmap, so height limits the fit. Example: container 200x100
                // with bitmap 400x400 gives 80000 > 40000, scale 100/400 = 0.25, a 100x100 image,
                // offsetX (200-100)/2 = 50 and offsetY 0.
                if (containerWidth * bitmapHeight > containerHeight * bitmapWidth) {
                    scale = containerHeight / (float) bitmapHeight;
                    int offsetX = (containerWidth - (int) (bitmapWidth * scale)) / 2;
                    int offsetY = (containerHeight - (int) (bitmapHeight * scale)) / 2;
                    // Translating before scaling keeps the offsets in container pixels while the
                    // scale applies only to the bitmap drawn at the origin.
                    canvas.translate(left+ offsetX, top+ offsetY);
                    canvas.scale(scale, scale);
                } else {
                    // ****************
                    // *              *
                    // ****************
                    // * *************
                    // * *************
                    // * *************
                    // ****************
                    // *              *
                    // ****************
                    scale = containerWidth / (float) bitmapWidth;
                    // Width-limited case: container 100x200 with bitmap 400x400 gives scale 0.25,
                    // offsetX 0 and offsetY (200-100)/2 = 50.
                    int offsetX = (containerWidth - (int) (bitmapWidth * scale)) / 2;
                    int offsetY = (containerHeight - (int) (bitmapHeight * scale)) / 2;
                    canvas.translate(left+ offsetX, top+ offsetY);
                    canvas.scale(scale, scale);
                }
            // If bitmap is smaller, center it without scaling
            } else {
                // A 50x40 bitmap in a 200x100 container gets offsets 75 and 30; integer division
                // drops the half pixel when a difference is odd.
                int offsetX = (containerWidth - bitmapWidth) / 2;
                int offsetY = (containerHeight - bitmapHeight) / 2;
                canvas.translate(left+offsetX, top+offsetY);
            }
        // Drawn at 0,0 because the translate and scale already place it.
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
        // Pairs with the save before the branch, undoing the translate and scale so the caller's
        // canvas matrix is unchanged.
        canvas.restore();
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /*Returns the rotation in degrees stored in the file's EXIF orientation, or 0*/
    public static int getExifRotation(String filename){
        long n=System.currentTimeMillis();
        // Stays 0 when the file cannot be read or the orientation is normal, flipped, transposed
        // or missing; only the three pure rotation values change it.
        int degree = 0;
        ExifInterface exif;
        try {
            exif = new ExifInterface(filename);
            // The attribute name comes from StringDecoder; 1 is the value returned when the tag is
            // absent.
            int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1/*ExifInterface.ORIENTATION_NORMAL*/);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            // An unreadable file is logged and not rethrown, so callers cannot tell it apart from
            // an upright image.
            e.printStackTrace();
        }
        // Logs the computed degree on every call, including after an IOException.
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + degree);
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return degree;
    }

    /**
     * Returns null when anything in the chain throws, the undecoded bitmap when no rotation is
     * stored, and otherwise a new rotated copy. The EXIF tag is read from the file before
     * decoding, because a decoded Bitmap carries no EXIF data.
     */
    public    static Bitmap loadRotatedBitmap(String photoPath, int reqWidth, int reqHeight){
        long n=System.currentTimeMillis();
        int rotate=0;
        Bitmap decoded, rot=null;
        try {
            rotate=ImageUtils2.getExifRotation(photoPath);
            decoded= decodeSampledBitmap(photoPath, reqWidth, reqHeight);
            // With no rotation the decoded bitmap is returned as is, which is null if
            // decodeSampledBitmap failed.
            if(rotate==0){
                long elapsed=System.currentTimeMillis()-n;
                if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return decoded;
            }
            // rotateBitmap reads the size of decoded, so a null decode lands in the catch below
            // and yields null.
            rot=ImageUtils2.rotateBitmap(rotate, decoded);
        }
        catch (Exception e){
            e.printStackTrace();
            long elapsed=System.currentTimeMillis()-n;
            if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return null;
        }
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return rot;
    }

    /**
     * Returns a new bitmap turned clockwise by degree; createBitmap sizes the result to the bounds
     * of the rotated rectangle, so 90 and 270 swap width and height. Filtering is on for smoother
     * edges.
     */
    public static Bitmap rotateBitmap(int degree, Bitmap src) {
        long n=System.currentTimeMillis();
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap b = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return b;
    }

    /**
     * Two-pass decode: the first pass reads only the image bounds, and the second decodes pixels
     * at a power-of-two subsample. Returns null on an IOException; BitmapFactory may also return
     * null for data it cannot decode.
     */
    public static Bitmap decodeSampledBitmap(String photoPath, int reqWidth, int reqHeight){
        long n=System.currentTimeMillis();
        File f=null;
        Bitmap mBitmap;
        try {
            // Decode image size
            f=new File(photoPath);
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Bounds-only mode fills outWidth and outHeight without allocating pixels, and
            // decodeStream returns null in this mode.
            o.inJustDecodeBounds = true;
            FileInputStream in = new FileInputStream(f);
            BitmapFactory.decodeStream(in, null, o);
            // The first pass consumes this stream, so a fresh one is opened for the real decode.
            in.close();
            // Find the correct scale value. It should be the power of 2.
            final int REQUIRED_WIDTH = reqWidth;
            final int REQUIRED_HIGHT = reqHeight;
            int width_tmp = o.outWidth, height_tmp = o.outHeight;

            int scale = 1;
            // Doubles scale while halving once more would keep both sides at or above the request.
            // Example: 4000x3000 with request 800x600 goes from 1 to 2 (2000x1500) to 4 (1000x750)
            // and stops because 500 < 800, giving about 1000x750.
            while (true) {
                if (width_tmp / scale / 2 < REQUIRED_WIDTH || height_tmp / scale / 2 < REQUIRED_HIGHT) {
                    break;
                }
                scale *= 2;
            }

            // decode with current scale values
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // With inSampleSize 4 the decoder keeps every fourth pixel in each direction, about a
            // sixteenth of the full memory.
            o2.inSampleSize = scale;
            in = new FileInputStream(f);
            mBitmap= BitmapFactory.decodeStream(in, null, o2);
            in.close();
        }
        catch (IOException e){
            e.printStackTrace();
            long elapsed=System.currentTimeMillis()-n;
            if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return null;
        }
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return mBitmap;
    }


    /**
     * Scales img to cover w x h while keeping its aspect ratio, then cuts out the centered w x h
     * window. Returns the same object for null input or for an image already w x h.
     */
    public static Bitmap centerCrop( Bitmap img, int w, int h) {
        long n=System.currentTimeMillis();
        if(img==null){
            long elapsed=System.currentTimeMillis()-n;
            if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return img;
        }
        int imgWidth = img.getWidth();
        int imgHeight = img.getHeight();
        if (imgWidth == w && imgHeight == h) {
            long elapsed=System.currentTimeMillis()-n;
            if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return img;
        }

        // Scale so that the image covers the target size
        Matrix m = new Matrix();
        // Starts by fitting the height; if that leaves the width short of w, it fits the width
        // instead, so both sides end up at least the target.
        float sx = h / (float) imgHeight;
        if (imgWidth * sx < w) {
            sx = w / (float) imgWidth;
        }
        m.postScale(sx, sx);

        // Overflow of the scaled image beyond the target size
        float sh = imgHeight * sx - h;
        // sh and sw are how far the scaled image exceeds the target; after the cover scale at most
        // one is positive, apart from float rounding.
        float sw = imgWidth * sx - w;
        // No overflow means the aspect ratios already match, so the scaled copy is the result.
        if (!(sh > 0 || sw > 0)) {
            Bitmap bmp = Bitmap.createBitmap(img, 0, 0, imgWidth, imgHeight, m,
                    true);
            long elapsed=System.currentTimeMillis()-n;
            if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return bmp;
        } else {
            // Example: 400x200 to 100x100 gives sx 0.5, a 200x100 scaled copy, sw 100 and sh 0.
            Bitmap scaledBitmap = Bitmap.createBitmap(img, 0, 0, imgWidth,
                    imgHeight, m, true);
            if (sw > 0) {
                // The cast binds before the division, so the offset is half the truncated
                // overflow: 100 gives 50 and 101.6 also gives 50.
                sw = (int) sw / 2;
            } else {
                sw = 0;
            }
            if (sh > 0) {
                sh = (int) sh / 2;
            } else {
                sh = 0;
            }
            // Cuts the window at the centered offsets; for the example above that is x 50, y 0,
            // size 100x100.
            Bitmap bmp = Bitmap.createBitmap(scaledBitmap, (int) sw, (int) sh,
                    w, h);
            long elapsed=System.currentTimeMillis()-n;
            if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return bmp;
        }
    }

    /**
     * Scales the bitmap to fill the given bounds, keeping its aspect ratio and clipping the overflow.
     */
    public static void drawBitmapCenterCrop(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long n=System.currentTimeMillis();
        // Compute the scaling and offsets to draw the bitmap.
        if (bitmap == null){
            long elapsed=System.currentTimeMillis()-n;
            if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        // Reached only with a non-null bitmap; the early return above comes before save, so no
        // restore is left unpaired.
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int containerWidth = right - left;
        int containerHeight = bottom - top;
        float scale = 1f;

        // Saved before clipping, so restore removes the clip as well as the later translate and
        // scale.
        canvas.save();
        // set clipping
        canvas.clipRect(left, top, right, bottom);

        /*
         *
         * -------------------------------
         * |         top                 |
         * | left -----------    right   |
         * |      |         |            |
         * |      |  -----  |            |
         * |      |  |   |  |            |
         * |      |  -----  |            |
         * |      |         |            |
         * |      -----------            |
         * |         bottom              |
         * -------------------------------
         */
        if (containerWidth * bitmapHeight < containerHeight * bitmapWidth) {
            // The test is the opposite of drawBitmapCentered: here the bitmap is relatively wider,
            // so it is scaled to the container height and its sides spill over and are clipped.
            // Example: container 100x100 with bitmap 400x200 gives 20000 < 40000, scale 0.5, a
            // 200x100 image and offsetX (100-200)/2 = -50.
            scale = containerHeight / (float) bitmapHeight;
            // Offsets go negative on the overflowing side, which centers the crop.
            int offsetX = (containerWidth - (int) (bitmapWidth * scale)) / 2;
            int offsetY = (containerHeight - (int) (bitmapHeight * scale)) / 2;
            canvas.translate(left+ offsetX, top+ offsetY);
            canvas.scale(scale, scale);
        } else {
            // ****************
            // *              *
            // ****************
            // * *************
            // * *************
            // * *************
            // ****************
            // *              *
            // ****************
            scale = containerWidth / (float) bitmapWidth;
            // Width-filling case: container 100x100 with bitmap 200x400 gives scale 0.5, a 100x200
            // image and offsetY -50, so the clip cuts equal strips from top and bottom.
            int offsetX = (containerWidth - (int) (bitmapWidth * scale)) / 2;
            int offsetY = (containerHeight - (int) (bitmapHeight * scale)) / 2;
            canvas.translate(left+ offsetX, top+ offsetY);
            canvas.scale(scale, scale);
        }
        // Drawn in the scaled space; only the part inside the clip rectangle reaches the canvas.
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
        canvas.restore();
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Stretches the bitmap over the given bounds.
     */
    public static void drawBitmapStretched(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long n=System.currentTimeMillis();
        // The x and y factors are independent and ignore the aspect ratio: a 100x50 bitmap in a
        // 300x100 area gets 3 and 2. The bitmap must be non-null, since its size is read directly.
        float scaleX = (float) (right - left) / bitmap.getWidth();
        float scaleY = (float) (bottom - top) / bitmap.getHeight();

        canvas.save();
        // Translating first makes the scaling act about the area's top-left corner rather than the
        // canvas origin.
        canvas.translate(left, top);
        canvas.scale(scaleX, scaleY);
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
        canvas.restore();
        /*
         *
         * -------------------------------
         * |         top                 |
         * | left -----------    right   |
         * |      |         |            |
         * |      |         |            |
         * |      |         |            |
         * |      -----------            |
         * |         bottom              |
         * -------------------------------
         */
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /*Resolves a file path for the uri on API 19 and above*/
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathFromUriKitKat(final Context context, final Uri uri) {
        long n=System.currentTimeMillis();
        // Document URIs are handled only when this API check holds; otherwise, or for a
        // non-document URI, control goes to the scheme checks.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            // Document URIs are sorted by authority into three kinds. A document URI matching none
            // of them, or an external-storage one whose type does not match, reaches the final
            // return null.
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split on a fixed separator into a type prefix and a
                // remainder; the remainder split[1] is read only when the type matches.
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    // The path is built from the external storage root, a fixed string and the
                    // part after the separator.
                    String part=Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{})+ split[1];
                    long elapsed=System.currentTimeMillis()-n;
                    if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
                    return part;
                }
            }
            else if (isIdBasedDocument(uri)) {
                // This id is parsed as a long, so a non-numeric id throws NumberFormatException
                // out of this method.
                final String id = DocumentsContract.getDocumentId(uri);
                // Appends the numeric id to a fixed base URI and reads the column from that single
                // row.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));
                String part=queryColumnValue(context, contentUri, null, null);
                long elapsed=System.currentTimeMillis()-n;
                if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return part;
            }
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Same split as above: the type picks the images, video or audio collection and
                // the remainder is the row key.
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];
                // Stays null if the type matches none of the three strings.
                Uri contentUri = null;
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // A selection with one argument, filled by the row key split[1].
                final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                final String[] selectionArgs = new String[] {
                        split[1]
                };
                String part=queryColumnValue(context, contentUri, selection, selectionArgs);
                long elapsed=System.currentTimeMillis()-n;
                if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return part;
            }
        }
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

            // For this scheme, a URI from one fixed authority gives its last path segment as the
            // result; any other authority is looked up through the content resolver.
            if (isLastSegmentPathUri(uri)){
                String part=uri.getLastPathSegment();
                long elapsed=System.currentTimeMillis()-n;
                if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return part;
            }
            String part=queryColumnValue(context, uri, null, null);
            long elapsed=System.currentTimeMillis()-n;
            if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return part;
        }
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // For the second scheme the URI's own path is returned.
            String part=uri.getPath();
            long elapsed=System.currentTimeMillis()-n;
            if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return part;
        }

        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        // Null for URIs of any other scheme and for document URIs that no branch above resolved.
        return null;
    }

    /**
     * On API 19 and above the whole job goes to getPathFromUriKitKat. Below that, a URI whose text
     * after the first ten characters starts with a fixed prefix gives null, and any other URI is
     * queried directly.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        long n=System.currentTimeMillis();
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String part;
        if (isKitKat) {
            part = getPathFromUriKitKat(context, contentUri);
            long elapsed=System.currentTimeMillis()-n;
            if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return part;
        }

        if (contentUri != null) {
            final String uriPath = contentUri.toString();
            // substring(10) skips the first ten characters of the URI text, so the string must be
            // at least that long.
            if (uriPath.substring(10, uriPath.length()).startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                long elapsed=System.currentTimeMillis()-n;
                if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return null;
            }
        }
        String[] proj = {};

        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        String result = null;
        // A null cursor leaves result null; otherwise the first row supplies it and the cursor is
        // closed.
        if (cursor != null) {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            result = cursor.getString(column_index);
            cursor.close();
        }
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    /**
     * Compares the authority with a fixed string; because getAuthority is the argument of equals,
     * a URI without an authority gives false instead of throwing.
     */
    public static boolean isLastSegmentPathUri(Uri uri) {
        long n=System.currentTimeMillis();
        boolean matches=StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return matches;
    }

    /**
     * Same authority test against a different fixed string; a match routes getPathFromUriKitKat
     * into its external-storage branch.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        long n=System.currentTimeMillis();
        boolean bol=StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return bol;
    }

    /**
     * Authority test that sends getPathFromUriKitKat down the numeric-id branch.
     */
    public static boolean isIdBasedDocument(Uri uri) {
        long n=System.currentTimeMillis();
        boolean bol=StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return bol;
    }

    /**
     * Authority test that sends getPathFromUriKitKat down the media branch, where the id prefix
     * picks a collection.
     */
    public static boolean isMediaDocument(Uri uri) {
        long n=System.currentTimeMillis();
        boolean bol=StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return bol;
    }

    /*Reads a single string column from the first row of the query result*/
    public static String queryColumnValue(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        long n=System.currentTimeMillis();
        // The column name is a fixed string; getColumnIndexOrThrow below throws
        // IllegalArgumentException if the cursor lacks that column.
        String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] projection = {};

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // Only the first row is read; a null or empty cursor falls through to return null.
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                String part=cursor.getString(column_index);
                long elapsed=System.currentTimeMillis()-n;
                if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return part;
            }
        } finally {
            // The finally block closes the cursor on the early return and on any exception as
            // well.
            if (cursor != null)
                cursor.close();
        }
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return null;
    }

        /*Encodes the bitmap as PNG*/
        public  static byte[]  bitmapToBytes(Bitmap bitmap) {
        // Returns null if compress throws, for example on a null bitmap, because byteArray is
        // assigned only after compress succeeds. PNG is lossless, so the quality argument 100 is
        // ignored.
        long n=System.currentTimeMillis();
        ByteArrayOutputStream stream = null;
        byte[] byteArray=null;
        try{
            stream= new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byteArray = stream.toByteArray();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        finally {
            // Closing a ByteArrayOutputStream does not affect the bytes already copied out by
            // toByteArray.
            if (stream!=null){
                try {
                    stream.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return byteArray;
    }

    /*Draws the foreground over the background at the top left corner*/
    public static Drawable mergeDrawables(Context context, Drawable background, Drawable foreground) {
        // The output bitmap takes the background's intrinsic size, so a background that reports -1
        // (no intrinsic size) makes createBitmap throw IllegalArgumentException.
        long n=System.currentTimeMillis();
        int backgroundHeight = background.getIntrinsicHeight();
        int backgroundWidth = background.getIntrinsicWidth();
        Bitmap bitmap =
                Bitmap.createBitmap(backgroundWidth, backgroundHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int foregroundHeight = foreground.getIntrinsicHeight();
        int foregroundWidth = foreground.getIntrinsicWidth();

        background.setBounds(0, 0, backgroundWidth, backgroundHeight);

        background.draw(canvas);

        // The foreground keeps its own intrinsic size at the top-left, and anything past the
        // background's size is cut off at the bitmap edges.
        foreground.setBounds(0, 0, foregroundWidth, foregroundHeight);
        foreground.draw(canvas);

        // setTargetDensity makes the drawable report its size for the current display density.
        BitmapDrawable mergedDrawable = new BitmapDrawable(bitmap);
        mergedDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return mergedDrawable;
    }

    /*Draws the foreground over the background near the top right corner*/
    public static Drawable overlayDrawableAtCorner(Context context, Drawable background, Drawable foreground) {
        // Same composition as mergeDrawables, except that the foreground is shifted toward the
        // top-right corner.
        long n=System.currentTimeMillis();
        int backgroundHeight = background.getIntrinsicHeight();
        int backgroundWidth = background.getIntrinsicWidth();
        Bitmap bitmap =
                Bitmap.createBitmap(backgroundWidth, backgroundHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int foregroundHeight = foreground.getIntrinsicHeight();
        int foregroundWidth = foreground.getIntrinsicWidth();

        background.setBounds(0, 0, backgroundWidth, backgroundHeight);

        background.draw(canvas);

        // The save and restore keep the translate limited to the foreground draw.
        canvas.save();

        // x is the background width minus the foreground width minus the DisplayUtils.dpToPx(5.0F)
        // margin, and y is that margin. Example: with a 100 px background, a 30 px foreground and
        // a 10 px margin, the foreground starts at x 60, y 10.
        canvas.translate(backgroundWidth - foregroundWidth - DisplayUtils.dpToPx(5.0F), DisplayUtils.dpToPx(5.0F));

        foreground.setBounds(0, 0, foregroundWidth, foregroundHeight);
        foreground.draw(canvas);

        canvas.restore();

        BitmapDrawable mergedDrawable = new BitmapDrawable(bitmap);
        mergedDrawable.setTargetDensity(context.getResources().getDisplayMetrics());

        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return mergedDrawable;
    }

    /*Maps the drawable size onto the destination rect, enlarged by 1%*/
    public static void setScaleMatrix(Matrix matrix, int drawableWidth, int drawableHeight,
                                          int dest_left, int dest_top, int dest_right, int dest_bot) {
        long n=System.currentTimeMillis();
        // setTranslate resets the matrix, discarding its earlier contents. preScale then applies
        // before the translation, so a point is scaled first and moved to dest_left, dest_top
        // second.
        matrix.setTranslate(dest_left, dest_top);
        // The 1.01 factor overshoots the destination by 1%: a 100x50 drawable into a 200x100 rect
        // gets scale 2.02 on both axes and covers 202x101 pixels.
        matrix.preScale((float) (((dest_right-dest_left)*1.01)/drawableWidth), (float) (((dest_bot-dest_top)*1.01)/drawableHeight));
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Returns a new ARGB_8888 copy of the bitmap whose corners of radius roundPx are transparent,
     * or null for null input; the input bitmap is not drawn into.
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap, float roundPx) {
        long n=System.currentTimeMillis();
        if (bitmap == null){
            long elapsed=System.currentTimeMillis()-n;
            if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return null;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent, so only the round rectangle gives coverage.
        canvas.drawARGB(0, 0, 0, 0);
        // The gray matters only for its full alpha: with SRC_IN the bitmap pixels replace it
        // wherever the mask is opaque.
        paint.setColor(color);
        // Anti-aliasing gives the corners partial alpha, which SRC_IN carries over as soft edges.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN keeps source pixels only where the destination already has alpha, so the bitmap
        // is masked by the rounded rectangle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Source and destination rects are the same, so this is a 1:1 copy.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return output;
    }

    /*Center-crops the bitmap to w x h and rounds its corners*/
    public static Bitmap cropRoundedBitmap(Bitmap bitmap, float roundPx, int w, int h) {
        // For non-null input the output is w x h. When the size differs, the source rectangle r is
        // narrowed to the centered region with the target aspect ratio, and drawBitmap scales that
        // region into place.
        long n=System.currentTimeMillis();
        if (bitmap == null){
            long elapsed=System.currentTimeMillis()-n;
            if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return bitmap;
        }

        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        Rect r = new Rect(0, 0, imgWidth, imgHeight);

        if (imgWidth != w || imgHeight != h) {
            // Cover scale chosen the same way as in centerCrop.
            float sx = h / (float) imgHeight;
            if (imgWidth * sx < w) {
                sx = w / (float) imgWidth;
            }

            float sh = imgHeight * sx - h;
            float sw = imgWidth * sx - w;
            // r is cut down only when the scaled image overflows; otherwise r stays the whole
            // bitmap and is scaled to w x h.
            if ( sh > 0 || sw > 0 ) {
                // Overflow is measured back in source pixels, where the source width that maps to
                // w is w / sx. Example: 400x200 to 100x100 gives sx 0.5, sw 400 - 200 = 200 and cx
                // 100; sh 200 - 200 = 0 and cy 0; r is 100,0,300,200, a 200x200 square.
                sw = imgWidth - (w / sx);
                int cx = 0;
                if (sw > 0) {
                    cx =  (int) sw / 2;
                }
                sh = imgHeight - (h / sx);
                int cy = 0;
                if (sh > 0) {
                    cy = (int) sh / 2;
                }
                // r is symmetric, trimming cx from both sides and cy from top and bottom.
                r.set(cx, cy, imgWidth-cx, imgHeight-cy);
            }
        }

        Bitmap output = Bitmap.createBitmap(w, h, Bitmap
                .Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, output.getWidth(), output.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Draws the chosen source region r scaled into the whole output, masked by the rounded
        // rectangle through SRC_IN.
        canvas.drawBitmap(bitmap, r, rect, paint);
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return output;
    }




    /**
     * Returns null for null input or when scaling fails, out of memory included. Returns srcBmp
     * itself when the size already matches, so the result may be the caller's own bitmap.
     */
    public static Bitmap scaleBitmap(Bitmap srcBmp, int dstWidth, int dstHeight) {
        long n=System.currentTimeMillis();
        Bitmap dst = null;
        if(srcBmp == null) {
            Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed=System.currentTimeMillis()-n;
            if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return null;
        } else if (dstWidth == srcBmp.getWidth() && dstHeight == srcBmp.getHeight()) {
            long elapsed=System.currentTimeMillis()-n;
            if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return srcBmp;
        } else {
            try {
                // Filtering is on for smoother results when shrinking or enlarging.
                dst = Bitmap.createScaledBitmap(srcBmp, dstWidth, dstHeight, true);
            } catch (OutOfMemoryError e) {
                // An OutOfMemoryError is logged and swallowed, leaving dst null.
                Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            long elapsed=System.currentTimeMillis()-n;
            if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return dst;
        }
    }


    /**
     * Sizes are truncated: a 101x51 bitmap at factor 0.5 becomes 50x25. srcBmp must be non-null,
     * because its size is read before the null check in scaleBitmap.
     */
    public static  Bitmap scaleBitmapByFactor(Bitmap srcBmp, float factor){
        long n=System.currentTimeMillis();
        int dstWidth=(int)(srcBmp.getWidth()*factor);
        int dstHeight=(int)(srcBmp.getHeight()*factor);

        Bitmap scaled = ImageUtils2.scaleBitmap(srcBmp, dstWidth, dstHeight);
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return scaled;
    }

    /**
     * Tag for the Log.i calls in scaleBitmap; it is set during class initialisation, before any
     * method runs, even though it is declared below them.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Draws only BitmapDrawables with a live bitmap, chosen by mode, and NinePatchDrawables, which
     * ignore mode; other drawable types and unknown modes draw nothing. x, y, width and height are
     * passed on in the slots the painters read as left, top, right and bottom.
     */
    public static void drawDrawableWithMode(Canvas canvas, Drawable drawable, int mode, int x, int y, int width, int height, Paint paint){
        long n=System.currentTimeMillis();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A recycled bitmap is skipped, because drawing it would throw.
            if (bitmap != null && !bitmap.isRecycled()) {
                switch(mode) {
                    case MODE_TILE:
                        ImageUtils2.drawBitmapTiled(canvas, bitmap, x, y, width, height, paint);
                        break;
                    case MODE_STRETCH:
                        ImageUtils2.drawBitmapStretched(canvas, bitmap, x, y, width, height, paint);
                        break;
                    case MODE_CENTER:
                        ImageUtils2.drawBitmapCentered(canvas, bitmap, x, y, width, height, paint);
                        break;
                }
            }
        } else if (drawable instanceof NinePatchDrawable) {
            // Nine-patch bounds take the same four values as left, top, right and bottom, and the
            // drawable draws with its own paint, not the one passed in.
            drawable.setBounds(x, y, width, height);
            drawable.draw(canvas);
        }
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /*Tiles the bitmap over the bounds, or stretches it when it is larger than the bounds*/
    public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long n=System.currentTimeMillis();
        // Tiling happens only when the bitmap fits the area in both directions; if either side is
        // larger, the bitmap is stretched instead.
        if (bitmap.getWidth() <= (right - left)) {
            if (bitmap.getHeight() <= (bottom - top)) {
                // The rectangle is in local coordinates and is placed by the translate below.
                Rect clipRect = new Rect(0, 0, right - left, bottom - top);
                // REPEAT tiles from the shader origin, which the translate moves to left, top, so
                // the tiles start at the area's corner. Example: a 32x32 bitmap over 100x70 gives
                // three full columns plus a 4 px partial one, and two rows plus a 6 px partial
                // one.
                Shader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                // The caller's shader is kept and put back, so the shared paint is unchanged after
                // the call.
                Shader oldShader = paint.getShader();
                paint.setShader(shader);
                canvas.save();
                canvas.translate(left, top);
                canvas.drawRect(clipRect, paint);
                paint.setShader(oldShader);
                canvas.restore();
            } else {
                ImageUtils2.drawBitmapStretched(canvas, bitmap, left, top, right, bottom, paint);
            }
        } else {
            ImageUtils2.drawBitmapStretched(canvas, bitmap, left, top, right, bottom, paint);
        }
        long elapsed=System.currentTimeMillis()-n;
        if(elapsed>1698891732882L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }


}
