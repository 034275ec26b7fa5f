/*
 * Holds three string constants, each produced by StringDecoder once, when the interface is first
 * initialized.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

/**
 * All string constants.
 */
public interface StringConstants4 {

    String MJDC_EASYZ = StringDecoder.decode(new byte[]{},
            new byte[]{});

    String MJDC_EASY00 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String MJDC_EASY01 = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
