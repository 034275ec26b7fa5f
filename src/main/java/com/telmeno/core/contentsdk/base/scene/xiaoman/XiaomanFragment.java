/*
 * Extends ContentFragment with what a host needs to embed a Xiaoman page: back handling, teardown,
 * access to the underlying AndroidX Fragment and an ExtraFunction setter. SimpleXiaomanFragment
 * implements all of these with no behaviour. Its back presses are never consumed, and each
 * getNativeFragment call builds a new empty Fragment.
 */
package com.telmeno.core.contentsdk.base.scene.xiaoman;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.ContentFragment;
import com.telmeno.core.contentsdk.base.LoadingState;

/**
 * Xiaoman部分Fragment接口。
 */
public interface XiaomanFragment extends ContentFragment {
    /**
     * Returns whether this fragment consumed the back press.
     */
    boolean backPressed();

    void destroy();

    /**
     * Gives the AndroidX Fragment that the host attaches to its own layout.
     */
    Fragment getNativeFragment();

    void setExtraFunction(ExtraFunction extraFunction);

    @Keep
    class SimpleXiaomanFragment implements XiaomanFragment {

        @Override
        public boolean backPressed() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739194L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
            // Always reports the back press as not consumed.
            return false;
        }

        @Override
        public void destroy() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739194L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
        }

        @Override
        public Fragment getNativeFragment() {
            long startTime = System.currentTimeMillis();
            // A new Fragment is built on every call, so two calls never return the same instance;
            // a caller that attaches it should keep the one it attached.
            Fragment fragment = new Fragment();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739194L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
            return fragment;
        }

        @Override
        public void setExtraFunction(ExtraFunction extraFunction) {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739194L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
        }

        @Override
        public void setLoading(LoadingState loadingState) {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739194L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
        }
    }
}
