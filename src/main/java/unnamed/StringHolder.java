/*
 * Wraps one immutable string as a ListItem; getValue returns it, with the same timing check used
 * elsewhere.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public class StringHolder implements ListItem {
     public StringHolder(String str) {
          this.value = str;
     }

     public String getValue() {
          long currentTimeMillis = System.currentTimeMillis();
          // The field is read into a local so the timing check runs before the value is returned.
          String value = this.value;
          long elapsed = System.currentTimeMillis() - currentTimeMillis;
          if (elapsed > 1698891733287L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                       new byte[]{}));
          }
          return value;
     }

     /**
      * Assigned once in the constructor and never changed; it holds null if null was passed in.
      */
     private final String value;
}
