/*
 * Reads dimension resources through the context held by AppContextHolder, returning either a whole
 * pixel size or the raw float.
 */
package com.syvetor.drama.util;

import androidx.annotation.DimenRes;

import com.syvetor.basis.utils.AppContextHolder;

public class DimenUtils {

    public static int getDimensionPixels(@DimenRes int id) {
        return AppContextHolder.getContext().getResources().getDimensionPixelSize(id);
    }

    public static float getDimensionFloat(@DimenRes int id){
        return AppContextHolder.getContext().getResources().getDimension(id);
    }

}
