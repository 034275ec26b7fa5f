package com.syvetor.basis.componentprovider.flags.bean;

/** A result code and message of an ad request. */
public class SyhResponseBean {
    public int code;
    public String message;

    public SyhResponseBean(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
