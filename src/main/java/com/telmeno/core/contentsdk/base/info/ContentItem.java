/*
 * Describes one feed item as read-only accessors for display (title, cover, counts, app-download
 * details) plus two callbacks, onClick and onImpression, which take the view the item is shown in.
 */
package com.telmeno.core.contentsdk.base.info;

import android.view.View;

import com.telmeno.core.contentsdk.base.ContentType;

import java.util.List;

/** One item (article, video, image set, app ad) of an info feed. */
public interface ContentItem {
    List<String> getTags();

    String getAppPackageName();

    String getAppPermissionUrl();

    String getAppPrivacyUrl();

    String getAppPublisher();

    String getAppVersion();

    String getAuthor();

    int getCommentCount();

    String getLabel();

    String getTitle();

    ContentType getType();

    String getUpdateTime();

    int getVideoDuration();

    boolean isAvailable();

    String getSummary();

    int getPlayCount();

    long getFileSize();

    List<String> getCategories();

    String getDescription();

    String getCoverUrl();

    String getContentId();

    /**
     * getInfoType picks among INFO, IMAGE, VIDEO and Ad, and is separate from the content-level
     * getType.
     */
    InfoType getInfoType();

    void onClick(View v);

    void onImpression(View v);
}
