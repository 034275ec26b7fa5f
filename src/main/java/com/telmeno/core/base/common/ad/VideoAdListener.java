package com.telmeno.core.base.common.ad;

/**
 * 视频广告监听器
 */
public interface VideoAdListener {

    /**
     * 播放视频
     */
    void playVideo();

    /**
     * 重播
     */
    void replay();

    /**
     * 停止视频
     */
    void stopVideo();

    /**
     * 暂停视频
     */
    void pauseVideo();

    /**
     * 设置是否静音
     *
     * @param muted 是否静音
     */
    void setMuted(boolean muted);
}
