/*
 * Connects UI code to the user service for coin work. The constructor subscribes to the default
 * EventBus and looks up IUserService, and the request methods pass their calls straight to that
 * service. UserAccountEvent posts come back through handleEvent on the main thread, where each
 * known type is turned into CoinListener calls. unregister must be called when the owner is done,
 * because EventBus keeps registered subscribers, and with them this helper and its context, until
 * they are removed.
 */
package com.telmeno.core.adcore.core;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.common.account.UserAccountEvent;
import com.telmeno.core.base.common.account.UserInfoBean;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LogUtils;

public class UserCoinHelper {
    private CoinListener callback;
    private Context context;
    private IUserService userService;

    public UserCoinHelper(Context context, CoinListener callback) {
        this.context = context;
        this.callback = callback;
        // Registration succeeds because handleEvent carries @Subscribe; registering the same
        // instance a second time would throw, so each helper registers only once, here.
        EventBus.getDefault().register(this);
        userService = ServiceLocator.getService(IUserService.class);
    }

    /**
     * Forwards user account events to the listener by event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(UserAccountEvent evnet) {
        long startTime = System.currentTimeMillis();
        // Null events and a missing listener are ignored without error.
        if (evnet == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698891732850L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (callback == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698891732850L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int eventType = evnet.getType();
        LogUtils.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType);
        // Each case casts getData to the type it expects, so a payload of another type throws
        // ClassCastException; types not listed here are dropped after logging.
        switch (eventType) {
            case 2:
                UserInfoBean userInfo = (UserInfoBean) evnet.getData();
                callback.onUserInfoUpdated(userInfo);
                break;
            case 12:
                UserInfoBean taskInfo = (UserInfoBean) evnet.getData();
                // The award is reported before the new balance, so the listener sees the amount
                // earned first.
                callback.onAwardCoin(taskInfo.getAwardCoin());
                callback.onUserCoinChanged(taskInfo.getUserCoin());
                break;
            case 13:
                // Type 13 carries an error message string rather than a UserInfoBean.
                String errorMsg = (String) evnet.getData();
                callback.onTaskError(errorMsg);
                break;
            case 22:
                UserInfoBean subtractCoin = (UserInfoBean) evnet.getData();
                // Success is reported first, and the resulting balance is passed on after it.
                callback.onSubtractCoinSuccess();
                callback.onUserCoinChanged(subtractCoin.getUserCoin());
                break;
            case 23:
                // Type 23 only signals success; no payload is read and no balance is passed on.
                callback.onAddCoinSuccess();
                break;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732850L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void refreshUserInfo() {
        long startTime = System.currentTimeMillis();
        // Passes null, so nothing comes back here; the listener hears only what arrives through
        // handleEvent.
        userService.getUserInfoFromNet(null);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732850L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void unregister() {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().unregister(this);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732850L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void subtractCoin(int coins, int action, String orderId) {
        long startTime = System.currentTimeMillis();
        // Arguments pass through unchanged; the helper reports no result here, and any outcome the
        // listener sees comes through handleEvent.
        userService.subtractCoin(coins, action, orderId);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732850L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addCoin(int coins, int taskId, String orderId) {
        long startTime = System.currentTimeMillis();
        // The fourth argument is passed as null; as with subtractCoin, any outcome reaches the
        // listener through handleEvent.
        userService.addCoin(coins, taskId, orderId, null);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732850L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
