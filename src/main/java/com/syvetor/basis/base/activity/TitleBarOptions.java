package com.syvetor.basis.base.activity;

/** What a BaseTitleBarActivity shows in its title bar. */
public class TitleBarOptions {
    public String title;
}
