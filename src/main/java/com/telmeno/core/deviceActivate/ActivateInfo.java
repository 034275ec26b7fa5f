/*
 * Public fields that callers fill in for an activation response, with status-code constants
 * grouped in ResultCode. getResult uses cachedResult when it is set and falls back to
 * defaultResult otherwise.
 */
package com.telmeno.core.deviceActivate;

import com.syvetor.vipgift.StringDecoder;

import java.util.List;

public class ActivateInfo {
    public interface ResultCode {
        int CODE_UNKNOWN = -1;
        int CODE_OK = 200;
        int CODE_NETWORK_ERROR = -2;
        int CODE_SERVER_ERROR = 500;
    }
    public int statusCode;

    public String token;
    public String deviceId;
    public boolean forced;
    public boolean enabled;
    public long expireTime;
    public int retryCount;

    public boolean defaultResult = true;
    public int version = 1;
    /**
     * This field is a boxed Boolean so that null can mean unset. In that case getResult returns
     * defaultResult, which starts as true.
     */
    public Boolean cachedResult;

    public ActivateSwitchInfo extraInfo;
    public List<String> tags;
    /**
     * Returns cachedResult unboxed when it is non-null, else defaultResult. If neither field has
     * been changed, the result is true.
     */
    public boolean getResult() {
        long currentTimeMillis = System.currentTimeMillis();
        if(this.cachedResult != null) {
            boolean result = this.cachedResult;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732930L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        boolean result = this.defaultResult;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732930L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


}
