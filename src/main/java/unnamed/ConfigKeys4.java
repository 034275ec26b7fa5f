/*
 * Groups three string constants under the nested Keys interface, each built by
 * StringDecoder.decode when the interface is initialized.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface ConfigKeys4 {

    interface Keys {
        String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String thirdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
