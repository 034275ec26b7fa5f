/*
 * Answers activation requests from the static initialized flag. initialize either waits for other
 * code to fill that flag, or, once DeviceUtils reports ready, loads it from the settings
 * preferences with false as the default. requestActivation always calls initialize first. It then
 * reports true when the flag is true and otherwise reports activateInfo.defaultResult.
 */
package unnamed;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.basis.utils.SharedPrefs;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.deviceActivate.ActivateInfo;

/**
 * Android设备激活实现类
 */
public class DeviceActivator implements DeviceActivateCallback {

    // 激活状态缓存:
    // - null = 未获取
    // - true = 已激活
    public static Boolean initialized = null;

    // 初始化激活状态
    public void initialize() {
        // In the not-ready branch initialized is never written here, only polled. The loop ends
        // early only if other code sets the field; otherwise it gives up after 20 passes of 50 ms,
        // about one second.
        if (!DeviceUtils.getInstance().isReady()) {
            int i = 0;
            // 最多轮询20次,每次间隔50毫秒
            while ((initialized == null) && (i < 20)) {
                try {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + i;

                    // An interrupted sleep is caught and printed, and the finally block still
                    // counts it as one of the 20 passes.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    i++;
                }
            }
        } else {
            if (initialized == null) {
                // Preferences are read only while the cache is null. After that, true or false
                // stays cached for the life of the process.
                initialized = SharedPrefs.openSettingsPrefs(AppContextHolder.getContext())
                        .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + initialized;
        }
    }

    @Override
    public void requestActivation(ActivateInfo activateInfo, ResultCallback callback) {
        initialize();

        // The null check comes before unboxing, so a cache that was never loaded goes to the else
        // branch instead of throwing.
        if ((initialized != null) && initialized) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});

            callback.onResult(true);
        } else {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});

            String logMessage = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + activateInfo.defaultResult;

            // This fallback covers both a stored false and a cache still null after polling timed
            // out.
            callback.onResult(activateInfo.defaultResult);
        }
    }

}
