package com.telmeno.core.contentsdk.base.scene.xiaoman;

/** What a Xiaoman page asks of its host: close it, or show a title. */
public interface ExtraFunction {
    void onFinishActivity();

    void onReceivedTitle(String title);
}
