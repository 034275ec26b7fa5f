/*
 * Declares the entry points for showing video, novel and info content and an info initialization
 * hook, on top of the ContentFactory creation methods. The nested EmptyContentLoadListener
 * implements all of them without loading anything. Its show and init methods do no work. Its two
 * factory methods return a fresh default instance on each call.
 */
package com.telmeno.core.contentsdk.content;

import android.app.Activity;
import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.info.TextInfo;

import unnamed.ContentFactory;
import unnamed.JuXiangWanLauncher;
import unnamed.LogRequest;
import unnamed.RequestConfig;
import unnamed.XiaomanEntrance2;

/**
 * 内容加载中间件
 */
public interface ContentLoadListener extends ContentFactory {
    /**
     * Shows video content in the given activity, as described by the request config.
     */
    void showVideo(Activity activity, RequestConfig config);

    /**
     * Shows novel content in the given activity; the LogRequest carries the novel request.
     */
    void showNovel(Activity activity, LogRequest config);

    /**
     * Kept only for compatibility; initInfo takes a plain Context instead of an Activity.
     */
    @Deprecated
    void showInfo(Activity context, TextInfo config);

    /**
     * Prepares info content; it needs a Context rather than an Activity.
     */
    void initInfo(Context context, TextInfo textInfo);

    /**
     * Lets callers hold a non-null listener when no real content backend is wired in, because
     * every call returns without side effects.
     */
    class EmptyContentLoadListener implements ContentLoadListener {


        @Override
        public void initInfo(Context context, TextInfo textInfo) {
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891733289L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void showVideo(Activity activity, RequestConfig config) {
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891733289L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public XiaomanEntrance2 createXiaomanEntrance(String appKey) {
            long start = System.currentTimeMillis();
            // The appKey is ignored, so every key gets an equivalent default entrance.
            XiaomanEntrance2 entrance = new XiaomanEntrance2.DefaultXiaomanEntrance();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891733289L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return entrance;
        }

        @Override
        public void showNovel(Activity activity, LogRequest config) {
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891733289L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void showInfo(Activity context, TextInfo config) {
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891733289L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public JuXiangWanLauncher createJuXiangWanLauncher(String appKey) {
            long start = System.currentTimeMillis();
            // The appKey is ignored here as well, and a new default launcher is built on each
            // call.
            JuXiangWanLauncher launcher = new JuXiangWanLauncher.DefaultLauncher();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891733289L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return launcher;
        }

    }
}
