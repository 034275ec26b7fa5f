/*
 * Picks three string values out of a parameter map by comparing each entry's key with three
 * decoded keys, and keeps them for the getters and toString.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.util.Map;

public class ParsedParams {
    //原始值
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    /**
     * A null map leaves all three fields null. Keys that match none of the three are ignored, and
     * the else-if chain lets one entry fill at most one field.
     */
    public ParsedParams(Map<String, String> paramsMap) {
        if (paramsMap == null) {
            return;
        }

        for (Map.Entry<String,String> pm : paramsMap.entrySet()) {
            if (TextUtils.equals(pm.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                firstValue = pm.getValue();
            } else if (TextUtils.equals(pm.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                secondValue = pm.getValue();
            } else if (TextUtils.equals(pm.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                thirdValue = pm.getValue();
            }
        }
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    @Override
    public String toString() {
        // Joins the values between decoded separators in first, third, second order. A value that
        // was never set is appended as the text "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + firstValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondValue + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
