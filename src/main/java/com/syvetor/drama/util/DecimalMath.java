/*
 * Decimal arithmetic helpers that route double and String operands through BigDecimal so that
 * sums, differences, products, quotients and remainders avoid binary floating-point drift,
 * alongside rounding, formatting, comparison and random-integer helpers. Double inputs go through
 * Double.toString first, so 0.1 is taken as exactly 0.1 rather than its binary expansion. Methods
 * taking a scale reject negative values and round half-up. The two default-scale divide methods
 * share DEFAULT_SCALE. All methods are static and keep no state.
 */
package com.syvetor.drama.util;

import com.syvetor.vipgift.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalMath {

    private static final int DEFAULT_SCALE = 10;

    public static double addDouble(double value1, double value2) {
        // Going through Double.toString keeps the short decimal form, so adding 0.1 and 0.2 gives
        // 0.3 here, where plain double addition gives 0.30000000000000004.
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return bd1.add(bd2).doubleValue();
    }

    public static double roundDouble(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd = new BigDecimal(Double.toString(value));
        // Rounding is applied to the decimal text. For example, 2.345 at scale 2 becomes 2.35,
        // whereas new BigDecimal(2.345) would hold 2.34499999… and round down to 2.34.
        return bd.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    public static BigDecimal addBigDecimal(String value1, String value2) {
        // No scale is applied, so the result keeps the larger input scale: "1.5" plus "2.25" gives
        // 3.75. A non-numeric string throws NumberFormatException.
        return new BigDecimal(value1).add(new BigDecimal(value2));
    }

    public static String addString(String value1, String value2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // setScale pads as well as rounds, so adding "1" and "2" at scale 2 returns "3.00".
        return new BigDecimal(value1).add(new BigDecimal(value2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    public static double subtractDouble(double value1, double value2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return bd1.subtract(bd2).doubleValue();
    }

    public static BigDecimal subtractBigDecimal(String value1, String value2) {
        return new BigDecimal(value1).subtract(new BigDecimal(value2));
    }

    public static String subtractString(String value1, String value2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(value1).subtract(new BigDecimal(value2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }



    public static BigDecimal remainderBigDecimal(BigDecimal value1, BigDecimal value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The remainder takes the sign of value1: -7 remainder 3 is -1, which becomes -1.00 at
        // scale 2. A zero value2 makes remainder throw ArithmeticException.
        return value1.remainder(value2).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static String remainderString(String value1, String value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(value1).remainder(new BigDecimal(value2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }




    public static double multiplyDouble(double value1, double value2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return bd1.multiply(bd2).doubleValue();
    }

    public static BigDecimal multiplyBigDecimal(String value1, String value2) {
        return (new BigDecimal(value1)).multiply(new BigDecimal(value2));
    }

    public static double multiplyRounded(double value1, double value2, int scale) {
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        // The exact product is turned into a double, and roundDouble then rounds it and performs
        // the negative-scale check.
        return roundDouble(bd1.multiply(bd2).doubleValue(), scale);
    }

    public static String multiplyString(String value1, String value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (new BigDecimal(value1)).multiply(new BigDecimal(value2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }



    public static double divideDefaultScale(double value1, double value2) {
        return divideRounded(value1, value2, DEFAULT_SCALE);
    }

    public static String divideStringDefaultScale(String value1, String value2) {
        return divideString(value1, value2, DEFAULT_SCALE);
    }

    public static double divideRounded(double value1, double value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        // Giving divide a scale and a rounding mode lets non-terminating quotients finish: 1 / 3
        // at scale 10 gives 0.3333333333 instead of throwing. A zero divisor still throws
        // ArithmeticException.
        return bd1.divide(bd2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static String divideString(String value1, String value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(value1).divide(new BigDecimal(value2), scale, RoundingMode.HALF_UP).toString();
    }

    public static String formatDouble(double value) {
        // The pattern obtained from StringDecoder decides the grouping and fraction digits of the
        // output; formatNumber delegates here.
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String formatted = decimalFormat.format(value);
        return formatted;

    }

    public static String formatNumber(double value) {
        return formatDouble(value);
    }

    public static String formatCount(long count) {
        // Zero and negative counts return a fixed decoded string instead of the number.
        if (count <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (count < 10000) {
            return String.valueOf(count);
        } else {
            // Counts of 10000 or more are shown in units of ten thousand with one decimal. For
            // example, 12345 gives 1.2345, which rounds to 1.2, and then the decoded suffix is
            // appended. Because the value passes back through double, 20000 yields "2.0" before
            // the suffix.
            BigDecimal wan = new BigDecimal(count / 10000.0);
            wan = wan.setScale(1, RoundingMode.HALF_UP);
            return wan.doubleValue() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    public static String formatNumberString(String value) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Strings that Double.parseDouble rejects are returned unchanged by the catch below. A
            // null value throws NullPointerException instead, which is not caught.
            String formatted = decimalFormat.format(Double.parseDouble(value));
            return formatted;
        } catch (NumberFormatException e) {
            return value;
        }
    }

    // 添加格式化方法
    public static String addFormatted(String value1, String value2) {
        // 将字符串类型转换为 BigDecimal 类型
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        // 相加并格式化结果
        BigDecimal sum = bd1.add(bd2);
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The exact sum is converted to double before formatting, so the printed digits come from
        // the double approximation.
        String formatted = decimalFormat.format(sum.doubleValue());
        return formatted;
    }


    public static String scaleString(String value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd = new BigDecimal(value);
        return bd.setScale(scale, RoundingMode.HALF_UP).toString();
    }
    public static int randomInt(int radomNum) {
        return randomInRange(0, radomNum);
    }

    public static int randomInRange(int start, int end) {
        if (end == start) {
            return end;
        }
        Double randomNumber = Math.random();
        // Math.random lies in [0, 1), so scaling by the span end - start + 1 and truncating covers
        // start through end inclusive when start is non-negative. For example, with start 2 and
        // end 4, r = 0.99 gives (int) 4.97 = 4. Equal bounds return early without drawing.
        return (int) (randomNumber * (end - start + 1) + start);
    }
    public static boolean isGreaterThan(String str1, String str2) {
        BigDecimal bd1 = new BigDecimal(str1);
        BigDecimal bd2 = new BigDecimal(str2);
        // compareTo ignores scale, so "2.0" versus "2.00" counts as equal and returns false.
        return bd1.compareTo(bd2) > 0;
    }
}
