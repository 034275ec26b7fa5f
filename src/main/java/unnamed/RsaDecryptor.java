/*
 * Passes a private key and ciphertext straight to RSAUtils.decryptByPrivate and returns its result
 * unchanged. The call is timed, and the elapsed milliseconds are printed only past a fixed
 * threshold.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.encode.RSAUtils;

public final class RsaDecryptor {
    public static String decrypt(String privateKey, String content) {
        long $startMillis = System.currentTimeMillis();
        long $duration;
        String decrypted = RSAUtils.decryptByPrivate(privateKey, content);
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891739195L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return decrypted;
    }
}
