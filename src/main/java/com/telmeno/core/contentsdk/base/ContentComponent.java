package com.telmeno.core.contentsdk.base;

/** A content part (fragment, module) of one content type that can be destroyed. */
public interface ContentComponent {
    ContentType getType();

    void onDestroy();
}
