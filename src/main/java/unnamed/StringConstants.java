/*
 * Holds one decoded string constant inside a nested Defaults interface.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface StringConstants {

    interface Defaults {
        String decodedValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
