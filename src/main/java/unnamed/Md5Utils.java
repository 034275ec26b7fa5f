/*
 * Hashes text to MD5 hex, and returns an empty string for null or if the digest fails.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** MD5 of a string as 32 lower-case hex digits; empty for null input. */
public final class Md5Utils {
    private Md5Utils() {
    }

    public static String hashString(String text) {
        if (text == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            // Masking with 0xff turns each signed byte into 0..255, and %02x keeps the leading
            // zero, so 0x0a prints as 0a and the result has 32 characters.
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
