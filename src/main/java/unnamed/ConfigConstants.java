/*
 * Groups shared constants into nested interfaces: one default string, three named int states and
 * seven keys. Each string is produced by StringDecoder when its interface is initialized; none is
 * written as a literal.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface ConfigConstants {
    interface StringConstants {
        String defaultValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * States are plain ints, so any int is accepted where one is expected; only 0, 1 and 2 have
     * names here.
     */
    interface StateConstants {
        int stateDefault = 0;
        int stateEnabled = 1;
        int stateDisabled = 2;
    }

    interface KeyConstants {
        String keyPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keySecondary = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyThird = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyFourth = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyFifth = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keySixth = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keySeventh = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
