/*
 * Declares two entry points that each take an Activity and a JuXiangWanListener, one of which also
 * takes a JuXiangWanLabel, plus a nested default implementation. In DefaultLauncher neither method
 * reads its activity, label or listener. Each takes two clock readings and prints only when their
 * difference passes a fixed bound, so calling either has no effect on the caller's screen or
 * callback.
 */
package unnamed;

import android.app.Activity;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.scene.integral.jxw.JuXiangWanLabel;
import com.telmeno.core.contentsdk.base.scene.integral.jxw.JuXiangWanListener;

public interface JuXiangWanLauncher {

    void show(Activity activity, JuXiangWanListener listener);

    void startActivity(Activity activity, JuXiangWanLabel integralLabel, JuXiangWanListener listener);

    /**
     * Nested in the interface, so callers can create it as JuXiangWanLauncher.DefaultLauncher
     * without a separate file.
     */
    class DefaultLauncher implements JuXiangWanLauncher {
        @Override
        public void show(Activity activity, JuXiangWanListener listener) {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739185L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void startActivity(Activity activity, JuXiangWanLabel integralLabel, JuXiangWanListener listener) {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739185L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
