/*
 * Exposes three public string constants, each decoded once during class initialization.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

/**
 * 字符串常量
 */
public class StringConstants7 {

    /**
     * The three fields are assigned in declaration order during static initialization.
     */
    public static final String keyOne = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String keyTwo = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String keyThree = StringDecoder.decode(new byte[]{},
            new byte[]{});

}
