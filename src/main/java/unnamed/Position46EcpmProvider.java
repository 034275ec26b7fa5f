/*
 * Supplies an ad price for loaders whose position type is 6 or 4, with priority 7. fetchPrice
 * posts the loader's eCPM to the shared AccumulativeEcpmTracker singleton and passes the price the
 * tracker returns, as a string, to the caller's callback. prepare does no work and never calls its
 * callback. When the loader is null or has another position type, the callback is never invoked,
 * so callers must not wait on it.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;

public class Position46EcpmProvider implements AdPriceProvider {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void prepare(final Callback2 callback) {

        long currentTimeMillis = System.currentTimeMillis();
        long timeGap = System.currentTimeMillis() - currentTimeMillis;
        if (timeGap > 1698891732865L) {
            System.out.println(timeGap + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the constant 7, one above Position5EcpmProvider's 6.
     */
    @Override
    public int getPriority() {

        long currentTimeMillis = System.currentTimeMillis();
        long timeGap = System.currentTimeMillis() - currentTimeMillis;
        if (timeGap > 1698891732865L) {
            System.out.println(timeGap + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return 7;
    }

    @Override
    public void fetchPrice(AdLoader adLoader, final Callback2 callback) {

        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {

            long timeGap = System.currentTimeMillis() - currentTimeMillis;
            if (timeGap > 1698891732865L) {
                System.out.println(timeGap + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        int type = adLoader.getPositionType();
        // Only types 6 and 4 are handled. A type-5 loader, for example, returns with no callback,
        // because Position5EcpmProvider covers that type.
        if (type == 6 || type == 4) {

            // The price may arrive later, through the tracker's callback rather than from this
            // call.
            AccumulativeEcpmTracker.getInstance().postEcpm(adLoader.getEcpm(), price -> {

                long timestamp2 = System.currentTimeMillis();
                // The position ID is read when the price arrives, not when the eCPM is posted.
                String positionId = adLoader.getPositionId();
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);

                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + price.toString());

                // The price is passed on as its toString form, so a null price would throw here.
                callback.onPrice(price.toString());
                long timeGap2 = System.currentTimeMillis() - timestamp2;
                if (timeGap2 > 1698891732865L) {
                    System.out.println(timeGap2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            });
        }
        long timeGap = System.currentTimeMillis() - currentTimeMillis;
        if (timeGap > 1698891732865L) {
            System.out.println(timeGap + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
