package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Turns the bytes of a hidden string into the string. No key is applied.
 */
public class StringCipher {

    public String decode(byte[] cipher, byte[] key) {
        return new String(cipher, StandardCharsets.UTF_8);
    }
}
