package com.telmeno.core.contentsdk.base;

/** A content module of one content type (e.g. the fragment provider of an info channel). */
public interface ContentModule extends ContentComponent {
}
