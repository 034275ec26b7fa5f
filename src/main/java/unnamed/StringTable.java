/*
 * Groups two decoded string constants under the nested Labels interface; they are computed when
 * Labels initializes.
 */
package unnamed;

public class StringTable {

  public interface Labels {

      String MJDC_MCC4 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
              new byte[]{});
      String IAA_RESTORE = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
              new byte[]{});

  }
}
