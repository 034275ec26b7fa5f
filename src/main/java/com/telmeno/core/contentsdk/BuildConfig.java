package com.telmeno.core.contentsdk;

import com.syvetor.vipgift.StringDecoder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String BUILD_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String VERSION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final int VERSION_CODE = 2232;
}
