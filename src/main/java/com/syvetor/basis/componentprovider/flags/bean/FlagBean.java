package com.syvetor.basis.componentprovider.flags.bean;

/** A named switch sent to the main business service. */
public class FlagBean {
    public String name;
    public boolean value;
}
