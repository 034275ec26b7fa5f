package com.syvetor.basis.componentprovider.flags.bean;

/** Request for the news channel list of a content app. */
public class ChannelRequest {
    public String appId;
    public String key;
}
