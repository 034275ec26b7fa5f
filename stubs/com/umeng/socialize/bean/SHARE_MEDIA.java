// Stand-in for Umeng share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN }
