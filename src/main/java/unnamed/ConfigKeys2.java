/*
 * Groups four string constants under a nested Keys interface, so other code refers to them by name
 * as ConfigKeys2.Keys.KEY_A through KEY_D.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface ConfigKeys2 {

    // 键值在类加载时解码
    interface Keys {
        String KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});

        String KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});

        String KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});

        String KEY_D = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
