/*
 * Exposes one string constant, value, decoded once when the nested interface initializes.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface TrackKeys {
    interface Names {

        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
