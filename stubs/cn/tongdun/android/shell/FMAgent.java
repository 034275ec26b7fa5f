package cn.tongdun.android.shell;

import android.content.Context;

import cn.tongdun.android.shell.inter.FMCallback;

/**
 * Stand-in for Tongdun's FMAgent (device-fingerprint SDK, not served by any registry).
 * There is no fingerprint service here: every fingerprint is empty, and init reports that empty one.
 */
public final class FMAgent {
    private static TDOption option;

    private FMAgent() {
    }

    public static void init(Context context, TDOption opt) {
        option = opt;
        if (opt != null && opt.callback != null) {
            opt.callback.onEvent(onEvent(context));
        }
    }

    public static String onEvent(Context context) {
        return "";
    }

    public static class Builder {
        private final TDOption option = new TDOption();

        public Builder production(boolean production) {
            option.production = production;
            return this;
        }

        public Builder disableInstallPackageList() {
            return this;
        }

        public Builder disableSensor() {
            return this;
        }

        public Builder callback(FMCallback callback) {
            option.callback = callback;
            return this;
        }

        public TDOption build() {
            return option;
        }
    }
}
