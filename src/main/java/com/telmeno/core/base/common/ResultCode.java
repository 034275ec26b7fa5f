package com.telmeno.core.base.common;

/**
 * 基础错误码
 */
public class ResultCode {
    /**
     * 成功
     */
    public static final int SUCCESS = 1;
    /**
     * 失败
     */
    public static final int FAILURE = -999;

}
