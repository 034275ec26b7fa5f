package com.telmeno.core.privacyAgreement.bean;

/** One privacy text of the bundled privacy config: its categories and content. */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
