/*
 * Decrypts RSA ciphertext that may span several blocks. Both inputs are Base64, and the key is
 * parsed as PKCS#8. Each modulus-sized chunk is decrypted on its own, and the plaintexts are
 * joined before being read as UTF-8.
 */
package com.telmeno.core.encode;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/** RSA decryption (PKCS#1 padding) of Base64 data with a Base64 PKCS#8 private key. */
public final class RSAUtils {
    private RSAUtils() {
    }

    /** The decrypted UTF-8 text, or null when data or key are not valid. */
    public static String decryptByPrivate(String data, String privateKey) {
        if (data == null || privateKey == null) {
            return null;
        }
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
            // The chunk size in bytes is the modulus length: a 2048-bit key gives 2048 / 8 = 256,
            // so 512 bytes of ciphertext decrypt as two chunks.
            int block = ((RSAPrivateKey) key).getModulus().bitLength() / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < encrypted.length; offset += block) {
                // The last chunk is cut to whatever bytes remain.
                out.write(cipher.doFinal(encrypted, offset, Math.min(block, encrypted.length - offset)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
