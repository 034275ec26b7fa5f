/*
 * Declares what the main screen shows when the presenter calls it: tab pages, the new-user
 * red-pocket dialog and its ad-waiting view, a floating window, award results, tips and the in-app
 * purchase page.
 */
package com.syvetor.drama.main

import com.syvetor.drama.model.ReceiveAwardBean

interface MainView {
    fun showTabPage(mainTabs: List<MainTabItem>)
    fun showNewUserRedPocketDialog()//显示新人红包

    /**
     * 展示悬浮窗
     */
    fun showFloatWindow()

    /**
     * 新人红包开屏广告等待界面
     * */
    fun showNewUserRedPocketLoadingView()

    fun dismissNewUserRedPocketLoadingView()//开屏广告等待界面

    fun receiveAward(success: Boolean, payload: ReceiveAwardBean?) //领奖结果返回

    //显示新人解锁视频成功提示
    fun showNewUserUnLockSuccessTip()


    fun showNewUserTip(show: Boolean) //是否显示新人导流提示

    fun goToInnerBuyPage(isNewUser: Boolean) //跳转至应用内购买页面
}
