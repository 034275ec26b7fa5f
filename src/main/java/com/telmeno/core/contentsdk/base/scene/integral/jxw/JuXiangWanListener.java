package com.telmeno.core.contentsdk.base.scene.integral.jxw;

/** Listener of the JuXiangWan integral wall scene. */
public interface JuXiangWanListener {
    void onError(String message);
}
