/*
 * Carries one server result: the constructor chosen fixes the code and message, and data is set
 * afterwards through setData.
 */
package com.telmeno.core.base.common;

/** A result code with its message and data. */
public class BaseResult<T> {
    protected int errorCode;
    protected String errorMessage;
    protected T data;

    public BaseResult() {
    }

    /**
     * The no-argument constructor leaves errorCode at 0 and errorMessage null.
     */
    public BaseResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public BaseResult(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
}
