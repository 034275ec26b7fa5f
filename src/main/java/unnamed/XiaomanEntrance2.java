/*
 * Defines a Xiaoman entrance: open it with a listener, start an activity from a Context, and
 * supply a XiaomanFragment that is never null. DefaultXiaomanEntrance is the built-in
 * implementation. Its two action methods do no entrance work and never call the listener, and its
 * getFragment returns a new XiaomanFragment.SimpleXiaomanFragment on each call.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanEntranceListener;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanFragment;

public interface XiaomanEntrance2 {

    /**
     * The Context parameter is named intent here and in startActivity.
     */
    void openEntrance(Context intent, XiaomanEntranceListener xiaomanEntranceListener);

    void startActivity(Context intent);

    @NonNull
    XiaomanFragment getFragment();


    /**
     * 默认使用类
     */
    class DefaultXiaomanEntrance implements XiaomanEntrance2 {

        @Override
        public void openEntrance(Context intent, XiaomanEntranceListener xiaomanEntranceListener) {
            long firstParam = System.currentTimeMillis();
            long secondParam = System.currentTimeMillis() - firstParam;
            if (secondParam > 1698891739185L){
                System.out.println(secondParam + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }

        @Override
        public void startActivity(Context intent) {
            long firstParam = System.currentTimeMillis();
            long secondParam = System.currentTimeMillis() - firstParam;
            if (secondParam > 1698891739185L){
                System.out.println(secondParam + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }

        @NonNull
        @Override
        public XiaomanFragment getFragment() {
            long firstParam = System.currentTimeMillis();
            // A new SimpleXiaomanFragment is created on every call, so callers must not expect the
            // same fragment instance twice.
            XiaomanFragment xiaomanFragment = new XiaomanFragment.SimpleXiaomanFragment();
            long secondParam = System.currentTimeMillis() - firstParam;
            if (secondParam > 1698891739185L){
                System.out.println(secondParam + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return xiaomanFragment;
        }
    }

}
