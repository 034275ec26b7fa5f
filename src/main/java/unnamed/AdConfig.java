/*
 * Holds two default constants: decoded text, and a decoded number parsed then increased by 100000.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface AdConfig {

    public interface Defaults {

        String configText = StringDecoder.decode(new byte[]{}, new byte[]{});

        int configCode = Integer.parseInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 100000;
    }
}
