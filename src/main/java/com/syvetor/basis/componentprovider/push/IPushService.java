package com.syvetor.basis.componentprovider.push;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The push component: an ARouter provider of this interface in the push layer (the account code keeps it). */
public interface IPushService extends IProvider {
}
