package cn.tongdun.android.shell;

import cn.tongdun.android.shell.inter.FMCallback;

/** Stand-in for Tongdun's TDOption (options of the device-fingerprint SDK, not served by any registry). */
public class TDOption {
    boolean production;
    FMCallback callback;
}
