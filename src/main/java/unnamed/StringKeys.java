/*
 * Groups four string constants in nested interfaces; each value is decoded once, when its
 * interface is first initialized, then shared by every reader.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface StringKeys {
    interface TagKeys {
        String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface ExtraKeys {
            String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface AppKeys{
        String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface PathKeys {
            String pathKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
