/*
 * Holds analytics property key names as interface constants. Each key is produced by StringDecoder
 * once, when the interface is first initialized, and then shared as the same public static final
 * string by every class that uses it.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface TrackKeys2 {

    String KEY_EVENT_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_PRICE = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_KEYWORDS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_RESULT_NUM = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_ITEM_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_ITEM_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_PAGE_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
}
