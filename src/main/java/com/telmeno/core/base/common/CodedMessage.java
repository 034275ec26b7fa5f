/*
 * Error-code result built on BaseResult with a String type argument; NONE (0) marks no error, and
 * each constructor forwards the code and optional message to BaseResult.
 */
package com.telmeno.core.base.common;

/**
 * 错误码实体
 */
public class CodedMessage extends BaseResult<String> {

    /**
     * 无错误
     */
    public static final int NONE = 0;

    public CodedMessage() {
    }

    public CodedMessage(int errorCode) {
        super(errorCode);
    }

    public CodedMessage(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
