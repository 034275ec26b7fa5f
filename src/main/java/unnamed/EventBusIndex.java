/*
 * Supplies EventBus with a prebuilt table of subscriber methods, so the bus can find them without
 * reflection once this index is added to it. A static block fills a map keyed by subscriber class
 * a single time, at class load. getSubscriberInfo only reads that map.
 */
package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;
import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // MainActivity registers six methods, all delivered on the main thread; those given
        // priority 0 and true are sticky, so they also get the last posted event of their type on
        // registration. The true after the class lets EventBus check superclasses too.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), AppLaunchSubscriber.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), PayResultSubscriber.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), LoginResultSubscriber.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), UserInfoSubscriber.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkStateSubscriber.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), AdShowSubscriber.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(SplashScreen.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), SplashSubscriber.class, ThreadMode.MAIN, 0, true),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        // Keyed by subscriber class; a second entry for the same class would replace the first.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Null for any class not listed, which tells EventBus to find that class's methods by its
        // own lookup.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
