/*
 * Declares a content component that a host can be attached to, that exposes an androidx Fragment
 * and that takes visibility hints. It also nests EmptyContentFragment, a no-op implementation that
 * reports an UNKNOWN type and ignores host, visibility and destroy calls.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.ContentComponent;
import com.telmeno.core.contentsdk.base.ContentType;

public interface ContentFragment extends ContentComponent {
    void setHost(ContentHost host);
    Fragment getFragment();
    void setUserVisibleHint(boolean isVisibleToUser);

    /**
     * Holds no state, so every instance behaves the same and any method may be called in any
     * order, including before or after onDestroy.
     */
    final class EmptyContentFragment implements ContentFragment {
        @Override
        public ContentType getType() {
            long l = System.currentTimeMillis();
            ContentType returnState = ContentType.UNKNOWN;
            long t2 = System.currentTimeMillis() - l;
            if (t2 > 1698891739197L){
               System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return returnState;
        }

        @Override
        public void setHost(ContentHost host) {
            long l = System.currentTimeMillis();
            long t2 = System.currentTimeMillis() - l;
            if (t2 > 1698891739197L){
               System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }

        @Override
        public Fragment getFragment() {
            long l = System.currentTimeMillis();
            // A new Fragment is built on every call, so two calls never return the same instance;
            // a caller that adds it to a FragmentManager must keep the reference it got.
            Fragment returnState = new Fragment();
            long t2 = System.currentTimeMillis() - l;
            if (t2 > 1698891739197L){
               System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return returnState;
        }

        @Override
        public void onDestroy() {
            long l = System.currentTimeMillis();
            long t2 = System.currentTimeMillis() - l;
            if (t2 > 1698891739197L){
               System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            long l = System.currentTimeMillis();
            long t2 = System.currentTimeMillis() - l;
            if (t2 > 1698891739197L){
               System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }
    }
}
