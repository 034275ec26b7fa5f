package com.syvetor.basis.componentprovider.settings;

import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean;

/** The app's ad service ({@code ComponentManager.getSyhService()}): makes one ad component per request. */
public interface ISyhService {
    SyhAdComponent createAdComponent(SyhRequestBean bean);
}
