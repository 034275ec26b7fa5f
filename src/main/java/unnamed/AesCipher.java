/*
 * Secret-key encrypt and decrypt helpers that build a javax.crypto Cipher from a 16-character
 * string key, with both the transformation name and the key algorithm name supplied by
 * StringDecoder.decode. encrypt runs the cipher and turns its output into text through
 * ByteEncoding.primary().variant(). decrypt first turns the text back into bytes through
 * ByteEncoding.secondary(), then runs the cipher and reads the result as UTF-8. Neither method
 * lets a cipher exception escape: a null key, a key whose length is not 16, or any failure inside
 * the cipher path returns an empty string.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static String encrypt(String key, String plainText) {
        // Start time for the elapsed-time check that is repeated before every return below.
        long version_start=System.currentTimeMillis();
        // A null key prints a decoded message and returns an empty string instead of throwing.
        if (key == null) {
            System.out.print(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            long version_end=System.currentTimeMillis();
            // Prints the elapsed milliseconds followed by a decoded suffix only when the run took
            // longer than this constant; the same check comes before each return in both methods.
            if(version_end-version_start>1698891733224L) {
                System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        } else if (key.length() != 16) {
            System.out.print(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            long version_end=System.currentTimeMillis();
            if(version_end-version_start>1698891733224L) {
                System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        } else {
            try {
                Cipher instance = Cipher.getInstance(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The key bytes here, and the plain text bytes on the next line, come from the
                // platform default charset.
                instance.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})));
                // A null plainText throws at getBytes, the catch below handles it, and the method
                // returns an empty string.
                String result = ByteEncoding.primary().variant().encode(instance.doFinal(plainText.getBytes()));
                long version_end=System.currentTimeMillis();
                if(version_end-version_start>1698891733224L) {
                    System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } catch (Exception e) {
                long version_end=System.currentTimeMillis();
                if(version_end-version_start>1698891733224L) {
                    System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }
        }
    }

    public static String decrypt(String cipherText, String key) {
        long version_start=System.currentTimeMillis();
        if (key == null) {
            System.out.print(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            long version_end=System.currentTimeMillis();
            if(version_end-version_start>1698891733224L) {
                System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        } else if (key.length() != 16) {
            System.out.print(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            long version_end=System.currentTimeMillis();
            if(version_end-version_start>1698891733224L) {
                System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        } else {
            try {
                // Here the key bytes are taken explicitly as UTF-8.
                SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                Cipher instance = Cipher.getInstance(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                instance.init(Cipher.DECRYPT_MODE, secretKeySpec);
                // The text is decoded to bytes first, then deciphered, then read as UTF-8; the
                // parameter is reused to hold the plain text.
                cipherText = new String(instance.doFinal(ByteEncoding.secondary().decode(cipherText)), StandardCharsets.UTF_8);
                long version_end=System.currentTimeMillis();
                if(version_end-version_start>1698891733224L) {
                    System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return cipherText;
            } catch (Exception e) {
                long version_end=System.currentTimeMillis();
                if(version_end-version_start>1698891733224L) {
                    System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }
        }
    }
}
