/*
 * Wraps ByteCipher so callers can encrypt or decrypt raw bytes and round-trip strings through
 * Base64 text. encryptToBase64 turns a string into bytes with a decoded charset name, encrypts
 * them in mode 1 and Base64-encodes the result, and decryptFromBase64 runs the same steps in
 * reverse. Every public method except encode times its own body and prints the elapsed
 * milliseconds only when they pass a fixed threshold.
 */
package com.syvetor.basis.utils;

import android.util.Base64;

import com.syvetor.vipgift.StringDecoder;

import java.io.UnsupportedEncodingException;

import unnamed.ByteCipher;

public class CodecUtils {

    /**
     * Decodes an embedded string, treats it as Base64 ciphertext and prints the plaintext; a
     * charset failure prints "null" because decryptFromBase64 then returns null.
     */
    public static void printDecoded(String[] args) {
        long time = System.currentTimeMillis();
String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
System.out.println(decryptFromBase64(decode));
long ex123456789 = System.currentTimeMillis() - time;
if (ex123456789 > 1698891733077L) {System.out.println(ex123456789 + StringDecoder.decode(new byte[]{}, new byte[]{}));};

    }

    /**
     * Fixes the cipher mode at 1, so the output matches encode(bytes, 1).
     */
    public static byte[] encrypt(byte[] bytes) {
        long time = System.currentTimeMillis();
byte[] ex123456789 = ByteCipher.encrypt(bytes, 1);
long ex12345678 = System.currentTimeMillis() - time;
if (ex12345678 > 1698891733077L) {System.out.println(ex12345678 + StringDecoder.decode(new byte[]{}, new byte[]{}));};
return ex123456789;

    }

    public static byte[] encode(byte[] bytes, int mode) {
        return ByteCipher.encrypt(bytes, mode);
    }

    public static byte[] decrypt(byte[] bytes) {
        long time = System.currentTimeMillis();
byte[] ex123456789 = ByteCipher.decrypt(bytes);
long ex12345678 = System.currentTimeMillis() - time;
if (ex12345678 > 1698891733077L) {System.out.println(ex12345678 + StringDecoder.decode(new byte[]{}, new byte[]{}));};
return ex123456789;

    }

    public static String decryptFromBase64(String content) {
        long time = System.currentTimeMillis();
try {
    // Android's Base64.decode throws IllegalArgumentException on malformed input, and nothing here
    // catches it.
    byte[] decode = decrypt(Base64.decode(content, Base64.DEFAULT));
    String ex1234567 = new String(decode, StringDecoder.decode(new byte[]{}, new byte[]{}));
    long ex12345678 = System.currentTimeMillis() - time;
    if (ex12345678 > 1698891733077L) {System.out.println(ex12345678 + StringDecoder.decode(new byte[]{}, new byte[]{}));};
    return ex1234567;
} catch (UnsupportedEncodingException e) {
    // Only an unknown charset name lands here; the method then returns null instead of throwing.
    e.printStackTrace();
}
long ex12345678 = System.currentTimeMillis() - time;
if (ex12345678 > 1698891733077L) {System.out.println(ex12345678 + StringDecoder.decode(new byte[]{}, new byte[]{}));};
return null;

    }

    public static String encryptToBase64(String content) {
        long time = System.currentTimeMillis();
try {
    byte[] encrypt = encrypt(content.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})));
    // DEFAULT flags wrap the text into lines and end it with a newline, which Base64.decode with
    // DEFAULT reads back.
    String ex1234567 = Base64.encodeToString(encrypt, Base64.DEFAULT);
    long ex123456789 = System.currentTimeMillis() - time;
    if (ex123456789 > 1698891733077L) {System.out.println(ex123456789 + StringDecoder.decode(new byte[]{}, new byte[]{}));};
    return ex1234567;
} catch (UnsupportedEncodingException e) {
    e.printStackTrace();
}
long ex12345678 = System.currentTimeMillis() - time;
if (ex12345678 > 1698891733077L) {System.out.println(ex12345678 + StringDecoder.decode(new byte[]{}, new byte[]{}));};
return null;

    }
}
