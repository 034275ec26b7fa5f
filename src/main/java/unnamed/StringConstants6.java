/*
 * Holds one constant, TEXT, produced by StringDecoder.decode when the interface is initialized.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface StringConstants6 {
    String TEXT = StringDecoder.decode(new byte[] {}, new byte[] {});
}
