/*
 * Declares seven public constant strings, each computed once by StringDecoder.decode when the
 * interface is first initialized, so any class that reads them gets the same values.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface ApiKeys {
     String key1 = StringDecoder.decode(new byte[0], new byte[0]);
     String key2 = StringDecoder.decode(new byte[0], new byte[0]);
     String key3 = StringDecoder.decode(new byte[0], new byte[0]);
     String key4 = StringDecoder.decode(new byte[0], new byte[0]);
     String key5 = StringDecoder.decode(new byte[0], new byte[0]);
     String key6 = StringDecoder.decode(new byte[0], new byte[0]);
     String key7 = StringDecoder.decode(new byte[0], new byte[0]);
}
