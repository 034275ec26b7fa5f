package com.syvetor.drama.play.ks

/**
 * 快手标记类
 *
 */
public interface KsDramaMarker
