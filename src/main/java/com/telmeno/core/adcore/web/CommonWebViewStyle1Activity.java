package com.telmeno.core.adcore.web;

/** The web link page in its second style (no title bar). */
public class CommonWebViewStyle1Activity extends CommonWebViewActivity {
}
