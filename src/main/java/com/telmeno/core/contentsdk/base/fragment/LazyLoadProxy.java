/*
 * Holds the lazy-loading state for one Fragment and picks which callback to fire. The fragment
 * calls setPrepared once its view and activity exist, and dispatchUserVisibleHint after each hint
 * change. The proxy then calls notifyVisible, notifyInvisible or fetchData, which subclasses
 * implement.
 */
package com.telmeno.core.contentsdk.base.fragment;

import androidx.fragment.app.Fragment;

import com.syvetor.vipgift.StringDecoder;

public abstract class LazyLoadProxy {

    protected Boolean prepared = false;
    private Boolean userVisible = false;
    /**
     * Cleared after the first fetchData that returns normally, giving one fetch per proxy.
     */
    protected Boolean needFetch = true;
    private Fragment fragment;

    public LazyLoadProxy(Fragment fragment) {
        this.fragment = fragment;
    }

    // Fetches data only once, after the fragment is prepared and visible
    private void tryFetchData(){
        long startTime = System.currentTimeMillis();
        if (prepared && userVisible && needFetch) {
            fetchData();
            needFetch = false;
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739177L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only a true hint is replayed. In LazyLoadFragment this re-enters setUserVisibleHint and
     * through it dispatchUserVisibleHint.
     */
    public void syncUserVisibleHint() {
        long startTime = System.currentTimeMillis();
        if (fragment.getUserVisibleHint()) {
            fragment.setUserVisibleHint(true);
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739177L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only sets the flag and fetches nothing; the fetch waits for the next true dispatch.
     */
    public void setPrepared() {
        long startTime = System.currentTimeMillis();
        this.prepared = true;

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739177L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Example: a true hint while unprepared records userVisible and does nothing else. After
     * setPrepared, the next true dispatch calls notifyVisible and then fetchData.
     */
    public void dispatchUserVisibleHint() {
        long startTime = System.currentTimeMillis();
        if (fragment.getUserVisibleHint()) {
            userVisible = true;
            if (prepared) {
                notifyVisible();
            }
            tryFetchData();
        } else {
            userVisible = false;
            notifyInvisible();
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739177L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public abstract void notifyVisible();

    public abstract void notifyInvisible();

    public abstract void fetchData();


}
