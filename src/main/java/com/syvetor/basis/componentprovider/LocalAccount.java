/*
 * Stores and reads the signed-in user in the private SharedPreferences file "basis_account",
 * reached through the single instance that get() returns. save writes the account fields.
 * toAccountInfo, toUserInfo and toBindInfo rebuild fresh snapshot objects from the stored values.
 * Every string read falls back to "", so before any sign-in, or after clear, callers get empty
 * strings rather than null.
 */
package com.syvetor.basis.componentprovider;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvetor.basis.componentprovider.account.AccountInfo;
import com.syvetor.basis.componentprovider.account.UserBindInfo;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;

/**
 * The signed-in user as kept on this device (SharedPreferences "basis_account"). The account layer stores a
 * sign-in with {@link #save(AccountInfo)}; signing out clears it.
 */
public final class LocalAccount {
    private static final String PREFS = "basis_account";
    private static final LocalAccount INSTANCE = new LocalAccount();
    private static final String KEY_AVATAR_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_WECHAT_AVATAR = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_AVATAR_FALLBACK = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static LocalAccount get() {
        return INSTANCE;
    }

    /**
     * The preferences are looked up on every call rather than kept, so AppContextHolder must
     * already hold a context whenever any method here runs.
     */
    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return prefs().getString("userId", "");
    }

    public String getToken() {
        return prefs().getString("token", "");
    }

    public String getNickname() {
        return prefs().getString("nickname", "");
    }

    public String getSecGuardToken() {
        return prefs().getString("secGuardToken", "");
    }

    /**
     * Synchronized together with clear, so one caller's edit is built and applied before the
     * other's starts. apply() updates the in-memory values at once and writes the file in the
     * background. Each null field is stored as "", so a later read cannot tell "never set" from
     * "set to null".
     */
    public synchronized void save(AccountInfo info) {
        SharedPreferences.Editor editor = prefs().edit()
                .putString("userId", info.userId == null ? "" : info.userId)
                .putString("nickname", info.nickname == null ? "" : info.nickname)
                .putString("token", info.token == null ? "" : info.token)
                .putString(KEY_AVATAR_URL, info.avatarUrl == null ? "" : info.avatarUrl)
                .putString(KEY_WECHAT_AVATAR, info.wechatAvatar == null ? "" : info.wechatAvatar)
                .putString(KEY_AVATAR_FALLBACK, info.avatarFallback == null ? "" : info.avatarFallback);
        // registerTime is written only when it is absent, so repeated saves keep the first sign-in
        // time. Once clear() has wiped the file, the next save records a new time.
        if (!prefs().contains("registerTime")) editor.putLong("registerTime", System.currentTimeMillis());
        editor.apply();
    }

    public synchronized void clear() {
        // Removes every key in the file, including registerTime and any key that save does not
        // write.
        prefs().edit().clear().apply();
    }

    public AccountInfo toAccountInfo() {
        AccountInfo info = new AccountInfo();
        info.userId = getUserId();
        info.nickname = getNickname();
        info.token = getToken();
        info.avatarUrl = prefs().getString(KEY_AVATAR_URL, "");
        info.wechatAvatar = prefs().getString(KEY_WECHAT_AVATAR, "");
        info.avatarFallback = prefs().getString(KEY_AVATAR_FALLBACK, "");
        return info;
    }

    public UserInfo toUserInfo() {
        UserInfo info = new UserInfo();
        info.userId = getUserId();
        // uid is a copy of userId, so both are "" when no one is signed in.
        info.uid = info.userId;
        info.token = getToken();
        info.userMode = prefs().getString("userMode", "");
        info.registerTime = prefs().getLong("registerTime", 0);
        return info;
    }

    public UserBindInfo toBindInfo() {
        UserBindInfo info = new UserBindInfo();
        info.nickname = getNickname();
        info.phone = prefs().getString("phone", "");
        return info;
    }
}
