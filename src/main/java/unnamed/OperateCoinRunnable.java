/*
 * Captures every argument of a coin operation at construction and replays them, unchanged and in
 * the same order, into CoinService.submitOperateCoin when run, so the submission can be queued and
 * performed later. Nothing is validated or copied: null strings, a null amount and the listeners
 * reach the service exactly as given.
 */
package unnamed;

import com.telmeno.core.support.functions.coin.bean.OperateCoinInfo;
import com.telmeno.core.support.functions.common.CallBackErrorListener;
import com.telmeno.core.support.functions.common.CallBackListener;

/** Submits a coin operation tied to a shown ad (run once the user is logged in). */
class OperateCoinRunnable implements Runnable {
    private final CoinService service;
    private final String path;
    private final int source;
    private final Double amount;
    private final String adId;
    private final double trueEcpm;
    private final String cpPlacementId;
    private final String adPositionType;
    private final String platform;
    private final String adPosId;
    private final CallBackErrorListener errorListener;
    private final CallBackListener<OperateCoinInfo> listener;

    /**
     * Parameter order matches submitOperateCoin's, except that the service comes first; two
     * adjacent String arguments passed in swapped order would still compile and send the wrong
     * fields.
     */
    OperateCoinRunnable(CoinService service, String path, int source, Double amount, String adId, double trueEcpm,
                        String cpPlacementId, String adPositionType, String platform, String adPosId,
                        CallBackErrorListener errorListener, CallBackListener<OperateCoinInfo> listener) {
        this.service = service;
        this.path = path;
        this.source = source;
        this.amount = amount;
        this.adId = adId;
        this.trueEcpm = trueEcpm;
        this.cpPlacementId = cpPlacementId;
        this.adPositionType = adPositionType;
        this.platform = platform;
        this.adPosId = adPosId;
        this.errorListener = errorListener;
        this.listener = listener;
    }

    @Override
    public void run() {
        service.submitOperateCoin(path, source, amount, adId, trueEcpm, cpPlacementId, adPositionType, platform,
                adPosId, errorListener, listener);
    }
}
