package com.telmeno.core.base.beans.wx;

/** Result of a WeChat authorisation: 0 = authorised. */
public class WxLoginResult {
    private int resultCode = -1;

    public int getResultCode() { return resultCode; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
}
