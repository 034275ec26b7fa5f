package com.telmeno.core.encode;

import android.util.Base64;

import com.syvetor.basis.utils.AppContextHolder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES-128 (ECB, PKCS5) of report payloads; the key is the first 16 bytes of SHA-256 of the product id. */
public final class AESUtils {
    private AESUtils() {
    }

    /** Base64 (no wrap) of the encrypted UTF-8 text; null when it cannot be encrypted. */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key());
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    private static SecretKeySpec key() throws Exception {
        String productId = AppContextHolder.getProductId();
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest((productId == null ? "" : productId).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }
}
