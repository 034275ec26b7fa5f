/*
 * Builds an activity's screen in a fixed order after the base class injects routed fields. The
 * content view comes from layoutResID first. A title is set only when titleBarOptions returns
 * options with a non-null title. initView runs last, once the views exist.
 */
package com.syvetor.basis.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

/** An activity built from layoutResID(), titled from titleBarOptions() (none when null), then initView(). */
public abstract class BaseTitleBarActivity extends BaseLoadingActivity {

    protected abstract int layoutResID();

    @Nullable
    protected abstract TitleBarOptions titleBarOptions();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResID());
        TitleBarOptions options = titleBarOptions();
        if (options != null && options.title != null) setTitle(options.title);
        initView();
    }
}
