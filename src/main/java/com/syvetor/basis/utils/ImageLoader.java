/*
 * Loads a URL into an image view through Glide, with the request bound to the given context.
 * loadImage does exactly the same.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a picture URL into an image view with Glide. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Context context, ImageView view, String url) {
        // A null context or view is skipped. A null url is passed on to Glide as it is.
        if (context == null || view == null) return;
        Glide.with(context).load(url).into(view);
    }

    public static void loadImage(Context context, ImageView view, String url) {
        load(context, view, url);
    }
}
