/*
 * Glide bitmap transformation that center-crops an image to the requested size and then rounds its
 * corners by the radius given at construction. Equality, hash and disk-cache key come from fixed
 * decoded strings, not from the radius.
 */
package com.syvetor.drama.notification;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.syvetor.vipgift.StringDecoder;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String transformKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Encoded once with Glide's Key.CHARSET and fed unchanged to every disk-cache digest.
     */
    private static final byte[] cacheKeyBytes;

    static {
        cacheKeyBytes = StringDecoder.decode(new byte[]{},
                new byte[]{}).getBytes(Key.CHARSET);
    }

    private final int roundingRadius;


    public RoundedCornersTransformation(int roundingRadius) {

        this.roundingRadius = roundingRadius;
    }

    @Override
    public boolean equals(Object obj) {
        // Any two instances compare equal, in line with the fixed hash and cache key.
        return obj instanceof RoundedCornersTransformation;
    }

    @Override
    public int hashCode() {
        return transformKey.hashCode();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop runs first, so the corners are rounded on the final output bounds.
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), roundingRadius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
    }
}
