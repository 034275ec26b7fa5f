/*
 * Derives small check numbers from hex-style codes and the device id, and matches them back.
 * charCheckDigit turns a last character into 1 to 8, and computeChecksumMod41 turns the last three
 * hex characters into a block number. buildCheckedCode joins those two, findCodeWithCheckDigit
 * searches a block for a hex value with a wanted digit, and containsCheckDigit looks for the
 * device's digit among a string's split parts.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;

public class CheckDigitUtils {
    public static final int INVALID_VALUE = -1;

    public static int computeDeviceCheckDigit() {
        String deviceId = NetworkConfig.getDeviceId(AppContextHolder.getContext());
        // No device id yields -1 (INVALID_VALUE), so containsCheckDigit then only matches a part
        // reading "-1".
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 1) {
            return -1;
        }
        char lastChar = deviceId.charAt(deviceId.length() - 1);
        return charCheckDigit(lastChar);
    }

    public static int computeChecksumMod41(String code) {
        int minToReturn = 1;
        try {
            if (TextUtils.isEmpty(code) || code.length() < 3) {
                return minToReturn;
            }
            char char3 = code.charAt(code.length() - 3);
            char char2 = code.charAt(code.length() - 2);
            char char1 = code.charAt(code.length() - 1);
            // Lowercase hex digits read as a 12-bit number, e.g. "0a5" gives 0*256 + 10*16 + 5 =
            // 165.
            int sum256 = hexDigitValue(char3) * 16 * 16 + hexDigitValue(char2) * 16;

            int sum = sum256 + hexDigitValue(char1);
            // Integer division picks a 41-wide block: 165 / 41 = 4, returned as 5, so results run
            // from 1 up to 100 for "fff" (4095).
            int sumMod41 = sum / 41;
            int sumMod41Add1 = sumMod41 + 1;
            return sumMod41Add1;
        } catch (Exception ex) {
        }
        return minToReturn;
    }

    public static int lastCharCheckDigit(String code) {
        if (TextUtils.isEmpty(code) || code.length() < 1) {
            return 777;
        }
        char lastChar = code.charAt(code.length() - 1);
        return charCheckDigit(lastChar);
    }

    public static int charCheckDigit(char ch) {
        // Characters from 'a' up are shifted so 'a' counts as 10, while digits keep their
        // character codes.
        if (ch >= 97) {
            ch = (char) (ch - 97 + 10);
        }
        int intToReturn = 1;
        try {
            // The result is always 1 to 8: 'c' becomes 12, and 12 % 8 = 4 gives 5, while '7' (55)
            // gives 8.
            intToReturn += ch % 8;
        } catch (Exception ex) {
        }
        return intToReturn;
    }

    public static int hexDigitValue(char ch) {
        if (ch >= 97) {
            ch = (char) (ch - 97 + 10);
        }
        int intToReturn = 1;
        try {
            intToReturn = ch % 16;
        } catch (Exception ex) {
        }
        return intToReturn;
    }


    public static String buildCheckedCode(String appChannelCode) {
        return "" + lastCharCheckDigit(appChannelCode) + StringDecoder.decode(new byte[]{}, new byte[]{}) + computeChecksumMod41(appChannelCode);
    }

    /**
     * Searches the block of 41 values selected by the second part for a hex string whose
     * last-character check digit equals the first part, and prefixes it with the current time.
     */
    public static String findCodeWithCheckDigit(String checkDigit) {
        String result = "";
        try {
            String[] split = checkDigit.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int checkDigit2 = Integer.parseInt(split[0]);
            int i1 = Integer.parseInt(split[1]);
            boolean loopFound = false;
            // Block i1 covers the values computeChecksumMod41 maps to i1, e.g. i1 = 5 scans 164 to
            // 204. Any 16 consecutive values run the last hex digit through every result 1 to 8,
            // so such a digit always matches; other digits, or malformed input, leave the result
            // empty.
            for (int i = (i1 - 1) * 41; i < (i1 - 1) * 41 + 41 && !loopFound; i++) {
                // Zero-padded to three hex characters, e.g. 164 becomes "0a4", whose '4' gives
                // check digit 5.
                String hexStr = String.format("%03x", i);
                char lastCharOfHex = hexStr.charAt(hexStr.length() - 1);
                int hexCheckDigit = charCheckDigit(lastCharOfHex);
                if (hexCheckDigit == checkDigit2) {
                    loopFound = true;
                    result = System.currentTimeMillis() + hexStr;
                    break;
                }
            }
            return result;
        } catch (Exception e) {
        }
        return result;
    }

    public static boolean containsCheckDigit(String codeStem) {
        if (TextUtils.isEmpty(codeStem)) {
            return false;
        }
        String checkDigit = String.valueOf(computeDeviceCheckDigit());
        try {
            String[] split = codeStem.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String part : split) {
                if (checkDigit.equals(part)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }
}
