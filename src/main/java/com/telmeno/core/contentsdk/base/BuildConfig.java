package com.telmeno.core.contentsdk.base;

public final class BuildConfig {
  public static final int MODULE_CODE = 2232;

  public static final boolean DEBUG_ENABLED = false;

  public static final String STRING_CONSTANT_ONE = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{});

  public static final String STRING_CONSTANT_TWO = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{});

  public static final String STRING_CONSTANT_THREE = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{});
}
