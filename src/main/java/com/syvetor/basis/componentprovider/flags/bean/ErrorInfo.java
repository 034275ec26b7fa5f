package com.syvetor.basis.componentprovider.flags.bean;

/** Why an ad load failed. */
public class ErrorInfo {
    public int code;
    public String message;
}
