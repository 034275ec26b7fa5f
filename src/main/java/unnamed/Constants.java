/*
 * Holds one shared string constant, decoded once when the interface is initialized.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

/**
 * 常量定义
 */
public interface Constants {

    String encodedText = StringDecoder.decode(new byte[]{},
            new byte[]{});

}
