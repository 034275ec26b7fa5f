package unnamed;

import com.telmeno.core.adcore.core.IAdListener;

/** {@link IAdListener} that also hears the ad's other events. */
public interface AdListener extends IAdListener {
    void onEvent(Object event);
}
