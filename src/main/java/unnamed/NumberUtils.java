/*
 * Static helpers that turn doubles and byte counts into text, test strings for digits, find an
 * array maximum and round to one decimal place. Every method follows the same pattern. It reads
 * System.currentTimeMillis at entry and computes its result. Before each return it prints the
 * elapsed time plus a decoded suffix, but only when the elapsed time exceeds a fixed threshold. No
 * state is shared, so the methods can be called in any order.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

import java.math.BigDecimal;

public class NumberUtils {

    public static String formatDouble(double d) {
        final long start = System.currentTimeMillis();
        // The format pattern is whatever StringDecoder.decode returns, so the output shape depends
        // on that pattern, and String.format applies the default locale to it.
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), d);
        final long elapsed = System.currentTimeMillis() - start;
        // Printing happens only above this fixed threshold; the returned value is the same either
        // way.
        if (elapsed > 1698891732880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Treats fileS as a byte count and moves up one 1024 step at a time until the value in the
     * next unit would be below 1. For fileS = 1536 and endIndex = 2, tmpKb is 1.5 and tmpM is
     * about 0.0015, so the method returns "1.50" followed by the decoded suffix.
     */
    public static String formatFileSize(double fileS, int endIndex) {
        // 先转换成kb
        final long start = System.currentTimeMillis();
        double tmpKb = fileS / 1024;
        // Values below 1024, including negative ones, return the raw double text without rounding.
        // For example, 500 gives "500.0", and endIndex is ignored on this path.
        if (tmpKb < 1) {
            String fileSizeKb = fileS + StringDecoder.decode(new byte[]{}, new byte[]{});
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732880L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return fileSizeKb;
        }

        // 再转换成m
        double tmpM = (fileS / 1024 / 1024);
        if (tmpM < 1) {
            // Double.toString gives BigDecimal the short decimal form (1.5) rather than the full
            // binary expansion, so HALF_UP rounds the digits a reader would expect.
            BigDecimal bigDecimal = new BigDecimal(Double.toString(tmpKb));
            // toPlainString avoids exponent notation. endIndex is the scale, so 2 keeps two
            // decimals and pads with zeros when needed.
            String fileSizeM = bigDecimal.setScale(endIndex, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732880L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return fileSizeM;
        }

        // 再转换成G
        double tmpG = (fileS / 1024 / 1024 / 1024);
        if (tmpG < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(tmpM));
            String fileSizeG = bigDecimal.setScale(endIndex, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732880L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return fileSizeG;
        }

        // 再转换成T
        double tmpT = (fileS / 1024 / 1024 / 1024 / 1024);
        if (tmpT < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(tmpG));
            String fileSizeT = bigDecimal.setScale(endIndex, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732880L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return fileSizeT;
        }
        // This branch builds the BigDecimal from the exact binary value of tmpT rather than from
        // Double.toString. NaN or infinite input falls through every comparison to here, and new
        // BigDecimal then throws NumberFormatException.
        String fileSizeLarger = new BigDecimal(tmpT).setScale(endIndex, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fileSizeLarger;
    }

    /**
     * Returns true only if every character satisfies Character.isDigit, which includes non-ASCII
     * digits. Signs and decimal points make it false. An empty string skips the loop and returns
     * true.
     */
    public static boolean isNumeric(String str) {
        final long start = System.currentTimeMillis();
        if (str == null) {
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732880L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                final long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1698891732880L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Same steps as formatDouble, with its own decoded pattern.
     */
    public static String formatDoubleAlt(double d) {
        final long start = System.currentTimeMillis();
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), d);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same steps as formatDouble, with its own decoded pattern.
     */
    public static String formatDoubleCopy(double d) {
        final long start = System.currentTimeMillis();
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), d);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static int findMax(int[] e) {
        final long start = System.currentTimeMillis();
        int c;
        // Seeding from e[0] requires a non-empty array. An empty array throws
        // ArrayIndexOutOfBoundsException, and null throws NullPointerException.
        c = e[0];
        for (int v : e) {
            if (v > c) {
                c = v;
            }
        }
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return c;
    }

    /**
     * new BigDecimal(value) uses the exact binary value before HALF_UP rounding. For example, 0.15
     * is stored as 0.14999…, so it becomes 0.1, while 0.25 is exact and becomes 0.3. NaN or
     * infinity throws NumberFormatException.
     */
    public static double roundToOneDecimal(double value) {
        final long start = System.currentTimeMillis();
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bigDecimal.doubleValue();
    }
}
