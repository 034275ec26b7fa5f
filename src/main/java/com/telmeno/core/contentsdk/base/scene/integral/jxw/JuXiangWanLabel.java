package com.telmeno.core.contentsdk.base.scene.integral.jxw;

/** Which page of the JuXiangWan integral wall to open. */
public enum JuXiangWanLabel {
}
