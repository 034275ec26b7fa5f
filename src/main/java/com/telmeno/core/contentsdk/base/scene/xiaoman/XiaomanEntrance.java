/*
 * Declares a Xiaoman operation slot that reports shows and clicks, with or without a specific
 * Material, and loads one or several Materials. Load results come back through MaterialListener or
 * MaterialsListener, either as content or as a string error code with a message.
 * FunctionXiaomanEntrance is a nested implementation whose every method has no effect, so its load
 * calls never invoke either listener. The @Keep annotations keep these types and members from
 * being removed or renamed by code shrinking.
 */
package com.telmeno.core.contentsdk.base.scene.xiaoman;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;

import java.util.List;

@Keep
public interface XiaomanEntrance {
    /**
     * The no-argument overloads carry no Material; the other two take the item being reported.
     */
    void statShow();
    void statClick();
    void statShow(Material material);
    void statClick(Material material);

    /**
     * 获取运营位内容，单个
     */
    void loadMaterial(MaterialListener listener);

    /**
     * 获取运营位内容，多个
     */
    void loadMaterials(MaterialsListener listener);

    /**
     * Single-item callback: onSuccess always receives a non-null Material, while failures arrive
     * as a string error code plus a message.
     */
    @Keep
    interface MaterialListener {
        void onSuccess(@NonNull Material material);

        void onError(String errorCode, String msg);
    }

    /**
     * Same shape for loadMaterials, with a non-null list in place of one Material.
     */
    @Keep
    interface MaterialsListener {
        void onSuccess(@NonNull List<Material> materials);

        void onError(String errorCode, String msg);
    }

    /**
     * Each method only times its own empty body, so the Material or listener passed in is never
     * read.
     */
    @Keep
    class FunctionXiaomanEntrance implements XiaomanEntrance {

        @Override
        public void statShow() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739194L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
        }

        @Override
        public void statClick() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739194L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
        }

        @Override
        public void statShow(Material material) {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739194L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
        }

        @Override
        public void statClick(Material material) {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739194L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
        }

        @Override
        public void loadMaterial(MaterialListener listener) {
            // Neither onSuccess nor onError is called, so a caller waiting on this listener never
            // gets a result.
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739194L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
        }

        @Override
        public void loadMaterials(MaterialsListener listener) {
            // As with loadMaterial, the listener is never called back.
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739194L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
        }
    }
}
