package com.syvetor.basis.componentprovider.account;

/** Result of an account or user-bind request; each event does nothing unless overridden. */
public interface DramaAListener {
    default void onSuccess(AccountInfo info) {
    }

    default void onUserInfo(UserBindInfo info) {
    }

    default void onError(String message) {
    }

    default void onFailure(String message) {
    }
}
