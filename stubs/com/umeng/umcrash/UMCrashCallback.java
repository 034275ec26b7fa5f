// Stand-in for Umeng UMCrashCallback: supplies extra text for a crash report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
