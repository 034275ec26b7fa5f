package com.syvetor.basis.componentprovider.flags.bean;

/** Why an ad could not be shown. */
public class SyhErrorInfo extends SyhResponseBean {
    public SyhErrorInfo(int code, String message) {
        super(code, message);
    }
}
