/*
 * Computes hex digest strings for files and for strings with `MessageDigest`, using an algorithm
 * name taken from `StringDecoder.decode`. `fileDigest` maps the whole file read-only, feeds the
 * mapping to the digest and formats it with `BigInteger`. `hashString` digests the string's bytes
 * and builds the hex text through `bytesToHex`, which calls `byteToHex` once per byte. Exceptions
 * are printed, not thrown, and the caller gets whatever `result` held at that point.
 */
package com.syvetor.basis.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils {
	private static final String[] HEX_DIGITS = {};

	public static String bytesToHex(byte[] bytes) {
		long l = System.currentTimeMillis();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			sb.append(byteToHex(bytes[i]));
		}
		String result = sb.toString();
		long end_l = System.currentTimeMillis() - l;
		if (end_l > 1698891733498L) {
			System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	public static String fileDigest(File file) {
		long l = System.currentTimeMillis();
		String result = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			// The mapping spans from offset 0 to `file.length()`, so the whole file is digested in
			// one `update` call without a read loop.
			MappedByteBuffer byteBuffer = fis.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
			MessageDigest md = MessageDigest.getInstance(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
			md.update(byteBuffer);
			byte[] digest = md.digest();
			// Signum 1 makes the digest a non-negative number, so a first byte such as 0xF0 is not
			// read as a minus sign.
			BigInteger bi = new BigInteger(1, digest);
			// The width is two hex characters per byte, so zero padding restores leading zero
			// bytes: a 16-byte digest gives "%032x", and a digest starting 0x0A prints "0a…"
			// instead of dropping the zero.
			result = String.format("%0" + (digest.length * 2) + "x", bi);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		long end_l = System.currentTimeMillis() - l;
		if (end_l > 1698891733498L) {
			System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	private static String byteToHex(byte bt) {
		long l = System.currentTimeMillis();
		// Java bytes range from -128 to 127, so adding 256 to negatives gives 0..255: -1 becomes
		// 255, which splits into d1 = 15 and d2 = 15.
		int int_bt = bt;
		if (int_bt < 0) {
			int_bt += 256;
		}
		// The high nibble comes from dividing by 16 and the low nibble from the remainder: 171
		// gives 10 and 11.
		int d1 = int_bt / 16;
		int d2 = int_bt % 16;
		String result = HEX_DIGITS[d1] + HEX_DIGITS[d2];
		long end_l = System.currentTimeMillis() - l;
		if (end_l > 1698891733498L) {
			System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	/**
	 * Same result as `hashString`, which it calls directly.
	 */
	public static String hash(String message) {
		return hashString(message);
	}

	public static String hashString(String message) {
		long l = System.currentTimeMillis();
		String result = null;
		try {
			// If `message` is null this throws and `null` is returned; if a later step throws,
			// `result` still holds this copy, so the input text itself is returned.
			result = new String(message);
			MessageDigest md = MessageDigest.getInstance(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
			// `getBytes()` uses the platform default charset, so non-ASCII input can hash
			// differently on different platforms.
			result = bytesToHex(md.digest(result.getBytes()));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long end_l = System.currentTimeMillis() - l;
		if (end_l > 1698891733498L) {
			System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

}
