/*
 * Sends content requests to a new ContentLoader for each call. Each loader gets an id and one
 * typed target (video, novel or info) and then loads. showInfo hands off to initInfo, so an info
 * request from an Activity takes the same path as one from a plain Context. getContent and
 * getTemplate share one factory that is created lazily and then reused. Every method runs its work
 * inside a wall-clock timing block.
 */
package com.telmeno.core.contentsdk.content;

import android.app.Activity;
import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.info.TextInfo;

import unnamed.JuXiangWanLauncher;
import unnamed.LogRequest;
import unnamed.RequestConfig;
import unnamed.XiaomanEntrance2;
import unnamed.ContentFactory;

final class ContentRouter implements ContentLoadListener {

    /**
     * Shared by getContent and getTemplate. It is null until the first of them runs, then holds a
     * DefaultContentFactory for the rest of this router's life.
     */
    private ContentFactory factory;


    @Override
    public void showVideo(Activity activity, RequestConfig config) {
        long start = System.currentTimeMillis();
        try {
            // A fresh loader per request means no loader state carries over between calls. The id
            // is the config's tag, or null when config is null, and a null config is still passed
            // on as the video target.
            new ContentLoader(activity)
                    .setActivity(activity)
                    .setContentId(config == null ? null : config.getTag())
                    .setVideoTarget(config)
                    .load();
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1698891733289L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void showNovel(Activity activity, LogRequest config) {
        long start = System.currentTimeMillis();
        try {
            // Same path as showVideo, except the LogRequest is set as a novel target and its tag
            // becomes the id.
            new ContentLoader(activity)
                    .setActivity(activity)
                    .setContentId(config == null ? null : config.getTag())
                    .setNovelTarget(config)
                    .load();
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1698891733289L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void showInfo(Activity activity, TextInfo info) {
        long start = System.currentTimeMillis();
        try {
            // The Activity is passed only as a Context, so on this path the loader never gets
            // setActivity.
            initInfo(activity, info);
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1698891733289L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    @Override
    public void initInfo(Context context, TextInfo info) {
        long start = System.currentTimeMillis();
        try {
            // Here the id comes from the info's key, not a tag. A null info gives a null id and a
            // null info target.
            new ContentLoader(context)
                    .setContentId(info == null ? null : info.getKey())
                    .setInfoTarget(info)
                    .load();
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1698891733289L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    @Override
    public XiaomanEntrance2 getContent(String entryId) {
        long start = System.currentTimeMillis();
        try {
            // The factory is created on first use. Later calls reuse it, so every content entry
            // comes from the same factory instance.
            if (factory == null) {
                factory = new DefaultContentFactory();
            }
            return factory.createContent(entryId);
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1698891733289L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public JuXiangWanLauncher getTemplate(String templateId) {
        long start = System.currentTimeMillis();
        try {
            // Same lazy check as getContent. Whichever of the two runs first creates the factory
            // the other then reuses.
            if (factory == null) {
                factory = new DefaultContentFactory();
            }
            return factory.createDefaultTemplate(templateId);
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1698891733289L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
