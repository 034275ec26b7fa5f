/*
 * Places an activity in this package that reuses the commonsdk WXEntryActivity unchanged, adding
 * no members.
 */
package com.selsaria.qxss.wxapi;

public class WXPayEntryActivity extends com.telmeno.core.support.commonsdk.wxapi.WXEntryActivity {
}
