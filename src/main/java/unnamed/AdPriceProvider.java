package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

/**
 * A task that turns ad prices and counts into a value reported under its key ({@link TaskDispatcher}).
 * Each provider implements the hooks under its own names; every default hands on to the next name, so
 * {@link #fetch}, {@link #fetchForLoader} and {@link #getKey} reach whichever one a provider implements.
 */
public interface AdPriceProvider {

    default String getKey() {
        return String.valueOf(getCode());
    }

    default int getCode() {
        return getSourceId();
    }

    default int getSourceId() {
        return getPriority();
    }

    default int getPriority() {
        return getMaxShowCount();
    }

    default int getMaxShowCount() {
        return 0;
    }

    /** Computes the provider's value at start. */
    default void fetch(Callback2 callback) {
        prepare(callback);
    }

    default void prepare(Callback2 callback) {
        reportStats(callback);
    }

    default void reportStats(Callback2 callback) {
        incrementCount(callback);
    }

    default void incrementCount(Callback2 callback) {
        prepare((Callback) callback);
    }

    default void prepare(Callback callback) {
    }

    /** Computes the provider's value for a loaded ad. */
    default void fetchForLoader(AdLoader adLoader, Callback2 callback) {
        reportLoaderEcpm(adLoader, callback);
    }

    default void reportLoaderEcpm(AdLoader adLoader, Callback2 callback) {
        reportLoadedEcpm(adLoader, callback);
    }

    default void reportLoadedEcpm(AdLoader adLoader, Callback2 callback) {
        onAdLoad(adLoader, callback);
    }

    default void onAdLoad(AdLoader adLoader, Callback2 callback) {
        fetchPrice(adLoader, callback);
    }

    default void fetchPrice(AdLoader adLoader, Callback2 callback) {
        recordShow(adLoader, (Callback) callback);
    }

    default void recordShow(AdLoader adLoader, Callback callback) {
    }

    /** The computed value. */
    interface Callback {
        void onResult(String value);
    }

    /** The computed value as a price or an eCPM. */
    interface Callback2 extends Callback {
        default void onPrice(String price) {
            onResult(price);
        }

        default void onEcpm(BigDecimal ecpm) {
            onResult(ecpm != null ? ecpm.toPlainString() : null);
        }

        default void onEcpmUpdated(String ecpm) {
            onResult(ecpm);
        }
    }
}
