/*
 * Supplies the notification's custom layout and fills it with one drama item. The constructor
 * wires the close button to a broadcast and reads pixel sizes for the cover. updateContent picks
 * an item in this order: the new-user drama first, then the data center's pending item, and
 * otherwise an asynchronous history request whose first entry is bound through onDramaListLoaded.
 * Binding sets the text and the title, subTitle and cacheKey fields read by the click receiver,
 * then reports true right away. It then loads the cover asynchronously and reports true again once
 * the image arrives, so the caller can repost with the picture.
 */
package com.syvetor.drama.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RomUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsDramaWrapper;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.drama.R;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.util.DimenUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;

import kotlin.Unit;

import unnamed.AdCallback;
import unnamed.PushEventReporter;

public class DramaNotificationRemoteViews extends IDramaNotificationRemoteViews {


    static final String CLOSE_ACTION = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    private final Context context;
    /**
     * Null means not yet checked. The ROM check runs at most once per instance.
     */
    private Boolean xiaomiFlag;



    /**
     * 图片圆角
     */
    private final int cornerRadius;
    /**
     * 视图宽度
     */
    private final int coverWidth;
    /**
     * 视图高度
     */
    private final int coverHeight;

    public DramaNotificationRemoteViews(Context context) {
        super(context.getPackageName(), R.layout.gz_drama_notification_view);
        // 关闭按钮
        this.context = context;
        Intent intent = new Intent(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Request code 0 with FLAG_UPDATE_CURRENT means every instance reuses and updates the same
        // broadcast PendingIntent.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.close, broadcast);
        // Dimension resources converted to pixels: the corner radius feeds the rounded transform,
        // and width and height set the Glide target size.
        cornerRadius = DimenUtils.getDimensionPixels(R.dimen.gz_dp_5);
        coverWidth = DimenUtils.getDimensionPixels(R.dimen.gz_dp_55);
        coverHeight = DimenUtils.getDimensionPixels(R.dimen.gz_dp_72);

    }

    /**
     * Reports false for a null or empty list, or a null first element, so the manager posts
     * nothing. The raw list's first element is cast to DramaItem.
     */
    private Unit bindFirstItem(AdCallback callback, List firstData) {
        if (firstData == null || firstData.isEmpty()) {
            callback.onResult(false);
            return null;
        }
        final DramaItem dramaItem = (DramaItem) firstData.get(0);
        if (dramaItem == null) {
            callback.onResult(false);
            return null;
        }
        bindDramaItem(dramaItem, false, callback);
        return null;
    }

    private void bindDramaItem(DramaItem dramaItem, boolean isNewUser, AdCallback<Boolean> callback) {
        // 小米机型对左右两侧留白视图做特殊处理
        if (xiaomiFlag == null) {
            xiaomiFlag = RomUtils.isXiaomi();
        }
        if (xiaomiFlag) {
            // Sets an int property, value 8, on both padding views through RemoteViews reflection.
            // This happens only on Xiaomi ROMs.
            setInt(R.id.l_padding, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
            setInt(R.id.r_padding, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
        }

        String viewNoStr = dramaItem.dramaTitle();
        title = viewNoStr;
        // 标题超过8个字符时截断显示
        String displayTitle = viewNoStr;
        // Only the displayed text is shortened; the title field keeps the full string. For
        // example, a 10-character title shows its first 8 characters plus a suffix.
        if (viewNoStr.length() > 8) {
            displayTitle = title.substring(0, 8) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        setTextViewText(R.id.title, displayTitle);
        // New-user items get a fixed subtitle; others have the item's award number embedded
        // between two strings.
        if (isNewUser) {
            subTitle = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
            setTextViewText(R.id.sub_title, subTitle);
        } else {
            subTitle = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                    + dramaItem.dramaReceiveAwardNo() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
            setTextViewText(R.id.sub_title, subTitle);
        }
        cacheKey = dramaItem.internalTag;

        // Called before the image request so the notification can post with text at once.
        callback.onResult(true);

        String imageUrl = "";

        // Source type 1 takes the cover from gzdpDrama; any other type reads the ks info. If the
        // needed object is null, the URL keeps its initial value.
        if (dramaItem.dramaSourceType == 1) {
            if (dramaItem.gzdpDrama != null) {
                imageUrl = dramaItem.gzdpDrama.coverImage;
            }
        } else {
            if (dramaItem.ksDrama != null) {
                KsDramaWrapper.KsDramaInfo kdTemp = dramaItem.ksDrama.info;
                if (kdTemp != null) {
                    imageUrl = kdTemp.coverUrl;
                }
            }
        }

        try {
            // Clears the previous cover so an old image is not shown beside new text. Any
            // exception is ignored.
            setImageViewBitmap(R.id.drama_cover, null);
        } catch (Exception ignored) {

        }
        // 加载封面图，加载成功后再次回调刷新通知
        RequestBuilder<Bitmap> requestBuilder = Glide.with(AppContextHolder.getApplication()).asBitmap()
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            setImageViewBitmap(R.id.drama_cover, resource);
                        } catch (Exception e) {
                        }
                        // The second true result makes the manager repost with the loaded bitmap.
                        // Returning false lets Glide finish normal delivery.
                        callback.onResult(true);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // A failed load sends no callback, so the notification keeps the cleared
                        // cover.
                        return false;
                    }
                })
                .optionalTransform(new RoundedCornersTransformation(cornerRadius));
        // submit loads into a detached target of the given pixel size; the listener, not a view,
        // applies the result.
        requestBuilder.load(imageUrl).submit(coverWidth, coverHeight);
        // Reported on every bind, before the cover image has finished loading.
        PushEventReporter.reportPushOpen(title, subTitle, cacheKey);
    }

    /**
     * Tries sources in order: the new-user drama (bound with the new-user subtitle), then the
     * pending item, then an asynchronous history request.
     */
    @Override
    public void updateContent(AdCallback<Boolean> callback) {
        DataCenter instance = DataCenter.Companion.getInstance();
        DramaItem drama = instance.getNewUserDrama();
        if (drama == null) {
            //1:获取缓存中的，，2：没有再发起请求
            DramaItem lastDramaItem = DataCenter.Companion.getInstance().getPendingTask();
            if (lastDramaItem != null) {
                bindDramaItem(lastDramaItem, false, callback);
            } else {
                // The request receives an object holding this view and the callback, so the result
                // can be bound later.
                instance.requestDramaListHistory(new RemoteViewsUpdateCallback(this, callback));
            }
        } else {
            bindDramaItem(drama, true, callback);    //有值直接绑定
        }
    }

    /**
     * Binds the first element of a loaded list, reporting false when there is nothing to bind.
     */
    public Unit onDramaListLoaded(AdCallback callback, List list) {
        bindFirstItem(callback, list);
        return null;
    }

}
