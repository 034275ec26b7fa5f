package cn.tongdun.android.shell.inter;

/** Stand-in for Tongdun's FMCallback: receives the device fingerprint ("black box"). */
public interface FMCallback {
    void onEvent(String blackBox);
}
