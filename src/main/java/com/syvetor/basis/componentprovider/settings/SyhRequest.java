package com.syvetor.basis.componentprovider.settings;

import com.syvetor.basis.componentprovider.flags.bean.RewardRecord;

/** A reward request: started once, reports success/failure to its callback and then holds the reward. */
public interface SyhRequest {
    void setCallback(SyhCallback callback);

    void start();

    void cancel();

    RewardRecord getResult();
}
