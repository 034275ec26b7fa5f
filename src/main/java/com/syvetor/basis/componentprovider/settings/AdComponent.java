package com.syvetor.basis.componentprovider.settings;

import android.app.Activity;

import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean;

/** A feed ad shown in a container of a web page; follows the page's lifecycle. */
public interface AdComponent {
    SyhRequestBean getRequestBean();

    void setCallback(SyhCallback callback);

    void load();

    void show(Activity activity);

    void pause();

    void resume();

    void release();
}
