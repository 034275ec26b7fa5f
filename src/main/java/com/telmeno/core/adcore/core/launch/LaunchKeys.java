/*
 * Groups the string keys used for launch data into one top-level pair and two nested groups of
 * config keys and extra keys. Each key comes from a decode call rather than a literal, so it is
 * fixed only at run time.
 */
package com.telmeno.core.adcore.core.launch;

import com.syvetor.vipgift.StringDecoder;

public interface LaunchKeys {
    /**
     * Fields declared in an interface are implicitly public, static and final. This key is
     * therefore computed once, when LaunchKeys is first initialized, and is then shared by every
     * reader.
     */
    String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * This nested interface is initialized on its own, so its twenty-eight decode calls run only
     * when one of these keys is first read, not when LaunchKeys itself is loaded.
     */
    public interface ConfigKeys {
        /**
         * Callers should refer to these keys by name only, since each value depends entirely on
         * what the decode call returns.
         */
        String configKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey27 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Holds a single key. It is kept separate from the config keys so that code reading an extra
     * does not trigger initialization of the larger ConfigKeys group.
     */
    public interface ExtraKeys {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
