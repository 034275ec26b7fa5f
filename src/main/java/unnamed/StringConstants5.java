/*
 * Holds three string keys, each decoded once when the class initialises; only FIRST_KEY and
 * SECOND_KEY are public.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public class StringConstants5 {
    private static final String INTERNAL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String FIRST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String SECOND_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

}
