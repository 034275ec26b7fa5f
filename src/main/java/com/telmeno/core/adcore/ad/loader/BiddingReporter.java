/*
 * Tells individual loaders whether they won or lost a bid and logs the outcome. A win hands the
 * loader the loader it is compared against, and a loss hands it the winner. Only loaders in
 * bidding mode receive either call; other loaders are just logged.
 */
package com.telmeno.core.adcore.ad.loader;

import com.syvetor.vipgift.StringDecoder;

import unnamed.LogUtils;

public class BiddingReporter {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logSubTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Package-private, unlike reportBiddingLoss. A null loader only produces a log line.
     */
    static void reportBiddingWin(AdLoader loader, AdLoader succeedLoader,AdLoader secondLoader) {
        long startTime = System.currentTimeMillis();
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (loader == null) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {

            // When secondLoader is given it replaces succeedLoader as the argument to
            // biddingECPMWin; with both non-null, the loader is compared against secondLoader.
            if (secondLoader != null){
                succeedLoader = secondLoader;
            }

            // Non-bidding loaders get no win call, only a log of their source type, scene id and
            // position id.
            if (loader.isBiddingMode()){
                loader.biddingECPMWin(succeedLoader);
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSceneAdId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));

            } else {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSceneAdId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732768L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportBiddingLoss(AdLoader loser, AdLoader winner) {
        long startTime = System.currentTimeMillis();
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null loser returns early without reporting.
        if (loser == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732768L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Without a winner, the loser is passed as its own winner to biddingECPMLoss.
        if (winner == null){
            winner = loser;
        }
        // check eCPM上报竞败
        if (loser.isBiddingMode()) {
            loser.biddingECPMLoss(winner);
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732768L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
