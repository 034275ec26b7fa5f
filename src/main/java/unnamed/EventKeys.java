/*
 * Exposes one string constant, label, decoded once when the nested interface initializes.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface EventKeys {
    interface Labels {

        String label = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
