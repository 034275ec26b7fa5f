/*
 * Places an activity in this package that reuses com.syvetor.basis.wx.WXEntryActivity unchanged,
 * adding no members.
 */
package com.selsaria.qxss.wxapi;

public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {
}
