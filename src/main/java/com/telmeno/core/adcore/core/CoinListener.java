package com.telmeno.core.adcore.core;

import com.telmeno.core.base.common.account.UserInfoBean;

/** Coin and user-info changes of the signed-in user. */
public interface CoinListener {
    void onUserInfoUpdated(UserInfoBean userInfo);

    void onAwardCoin(long coins);

    void onUserCoinChanged(long coins);

    void onTaskError(String message);

    void onSubtractCoinSuccess();

    void onAddCoinSuccess();
}
