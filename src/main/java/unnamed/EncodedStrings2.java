/*
 * Holds seven String constants, each computed by StringDecoder.decode when the interface is
 * initialized instead of being written as a literal. Because they are not compile-time constants,
 * the decoding runs on the first use of the interface, and any failure in it surfaces there.
 */
package unnamed;

public interface EncodedStrings2 {
    /**
     * Interface fields are implicitly public static final, so these explicit modifiers change
     * nothing.
     */
    public final static String ENCODED_STRING_1 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ENCODED_STRING_2 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ENCODED_STRING_3 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ENCODED_STRING_4 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ENCODED_STRING_5 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ENCODED_STRING_6 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ENCODED_STRING_7 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
}
