/*
 * Contract for a content module that builds a Fragment for a channel id and takes a
 * ContentDataListener for each channel. DefaultFragmentProvider is a no-op fallback: it reports
 * ContentType.UNKNOWN, returns a blank Fragment, ignores callbacks and does nothing in onDestroy.
 */
package com.telmeno.core.contentsdk.base.info;

import androidx.fragment.app.Fragment;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.ContentType;

public interface FragmentProvider extends com.telmeno.core.contentsdk.base.ContentModule {
    Fragment createFragment(String channelId);

    void registerCallback(String channelId, ContentDataListener callback);

    /**
     * Holds no state, so one instance can serve any number of channels.
     */
    final class DefaultFragmentProvider implements FragmentProvider {
        @Override
        public ContentType getType() {
            long startTime = System.currentTimeMillis();
            com.telmeno.core.contentsdk.base.ContentType c = ContentType.UNKNOWN;
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1698891739178L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return c;
        }

        @Override
        public Fragment createFragment(String channelId) {
            long startTime = System.currentTimeMillis();
            // Returns a new empty Fragment on every call and ignores channelId, so it shows no
            // content.
            Fragment f = new Fragment();
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1698891739178L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return f;
        }



        /**
         * The listener is not stored, so nothing is ever delivered to it.
         */
        @Override
        public void registerCallback(String channelId, ContentDataListener callback) {
            long startTime = System.currentTimeMillis();

            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1698891739178L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


        /**
         * No resources are held, so there is nothing to release.
         */
        @Override
        public void onDestroy() {
            long startTime = System.currentTimeMillis();

            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1698891739178L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
