/*
 * Holds string constants that are each computed by calling StringDecoder.decode with two byte
 * arrays when the declaring interface is first initialized. The outer constant and the nested
 * ConfigStrings group belong to separate interfaces, so each is initialized independently when one
 * of its fields is first read.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

/**
 * 类加载时解码的字符串常量。
 */
public interface LiftedStrings {

    /**
     * If decode throws here, the first use of this interface fails with an initialization error.
     */
    public static final String giftKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Reading a field here does not initialize the outer interface, and the reverse also holds.
     */
    public interface ConfigStrings {

        /**
         * All eight keys are decoded once, in declaration order, when ConfigStrings is first used.
         */
        public static final String primaryKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{});

        public static final String secondaryKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{});

        public static final String tertiaryKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{});

        public static final String quaternaryKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{});

        public static final String quinaryKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{});

        public static final String senaryKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{});

        public static final String septenaryKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{});

        public static final String octonaryKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }
}
