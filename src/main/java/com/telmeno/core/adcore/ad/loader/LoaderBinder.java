/*
 * Shares one random sequence number and one position id among the loaders of a single source type.
 * The constructor draws the sequence once per binder. bindToLoader records the position id of the
 * first matching loader it sees and stamps both values onto each matching loader. bindToChain
 * walks a callback's linked loaders from firstLoader through getNextLoader and stamps each
 * matching one. It uses whatever position id has been captured so far, so it sets null if
 * bindToLoader never saw a match.
 */
package com.telmeno.core.adcore.ad.loader;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.utils.IdGenerator;

import unnamed.LogUtils;

class LoaderBinder {

    /**
     * Stays null until the first matching loader passes through bindToLoader, and is never
     * overwritten afterwards.
     */
    private String positionId = null;
    private int randomSeq = 0;
    public LoaderBinder(String adId) {
        this.randomSeq = IdGenerator.randomId();
        LogUtils.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.randomSeq);
    }

    /**
     * 设置csj_id。
     */
    protected void bindToLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if(loader == null){
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1698891732769L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // getSource() is not null-checked here, unlike in bindToChain. Calling equals on the
        // constant makes a null source type simply fail the match.
        String adSource = loader.getSource().getSourceType();
        if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adSource)){
            // Only the first matching loader supplies the id, and later loaders reuse it.
            if (positionId==null){
                positionId = loader.getPositionId();
                LogUtils.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSceneAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.randomSeq + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            }
            loader.targetCSJPrimeId = positionId;
            loader.randomCsjSeqId = this.randomSeq;
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732769L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    protected void bindToChain(AdLoadCallback adLoaderChain, String sourceValue) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.randomSeq + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId);
        AdLoader loader = null;
        if (adLoaderChain!=null) {
            loader = adLoaderChain.firstLoader;
        }
        // The walk stops at the first loader whose next link is null. Loaders with a null source,
        // or a different source type, are skipped but still traversed.
        while (loader != null) {
            String adSource = null;
            if (loader.getSource()!=null) {
                adSource = loader.getSource().getSourceType();
            }
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adSource)){
                loader.targetCSJPrimeId = this.positionId;
                loader.randomCsjSeqId = this.randomSeq;
            }
            loader = loader.getNextLoader();
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732769L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
