package com.syvetor.drama.main

import android.graphics.Color
import com.syvetor.drama.fuli.DramaFuliFragment
import com.syvetor.drama.home.DramaHomeFragment
import com.syvetor.drama.home.DramaHomeFragmentB
import com.syvetor.drama.home.kuaishou.DramaKSHomeFragment
import com.syvetor.drama.mine.DramaMineFragment
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback2

internal class TabPageCallback(val presenter: DramaMainPresenter, val version: Int) :
    Callback2<Int, Unit> {
    override fun invoke(tabIndex: Int) {
        presenter.view?.let { view ->
            val list = mutableListOf<MainTabItem>()
            if (version == 2) {
                if (tabIndex == 1) {
                    val mainTabItem = MainTabItem(DramaHomeFragmentB())
                    mainTabItem.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    mainTabItem.setSelected(true)
                    mainTabItem.setSelectedColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    mainTabItem.setUnselectedColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    mainTabItem.setSelectedIcon(com.syvetor.drama.R.drawable.drama_main_tab_icon_home_selected)
                    mainTabItem.setUnselectedIcon(com.syvetor.drama.R.drawable.drama_main_tab_icon_home_unselected)
                    list.add(mainTabItem)
                } else {
                    val ksHomeTab = MainTabItem(DramaKSHomeFragment())
                    ksHomeTab.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ksHomeTab.setSelected(true)
                    ksHomeTab.setSelectedColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    ksHomeTab.setUnselectedColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    ksHomeTab.setSelectedIcon(com.syvetor.drama.R.drawable.drama_main_tab_icon_home_selected)
                    ksHomeTab.setUnselectedIcon(com.syvetor.drama.R.drawable.drama_main_tab_icon_home_unselected)
                    list.add(ksHomeTab)
                }
            } else {
                if (tabIndex == 1) {
                    val mainTabItem = MainTabItem(DramaHomeFragment())
                    mainTabItem.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    mainTabItem.setSelected(true)
                    mainTabItem.setSelectedColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    mainTabItem.setUnselectedColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    mainTabItem.setSelectedIcon(com.syvetor.drama.R.drawable.drama_main_tab_icon_home_selected)
                    mainTabItem.setUnselectedIcon(com.syvetor.drama.R.drawable.drama_main_tab_icon_home_unselected)
                    list.add(mainTabItem)
                } else {
                    val ksHomeTab = MainTabItem(DramaKSHomeFragment())
                    ksHomeTab.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ksHomeTab.setSelected(true)
                    ksHomeTab.setSelectedColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    ksHomeTab.setUnselectedColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    ksHomeTab.setSelectedIcon(com.syvetor.drama.R.drawable.drama_main_tab_icon_home_selected)
                    ksHomeTab.setUnselectedIcon(com.syvetor.drama.R.drawable.drama_main_tab_icon_home_unselected)
                    list.add(ksHomeTab)
                }
            }

            val adjustItem = MainTabItem(DramaFuliFragment())
            adjustItem.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            adjustItem.setSelectedColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            adjustItem.setUnselectedColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            adjustItem.setSelectedIcon(com.syvetor.drama.R.drawable.drama_main_tab_icon_tixian_selected)
            adjustItem.setUnselectedIcon(com.syvetor.drama.R.drawable.drama_main_tab_icon_tixian_unselected)
            list.add(adjustItem)

            val selfItem = MainTabItem(DramaMineFragment())
            selfItem.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            selfItem.setSelectedColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            selfItem.setUnselectedColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            selfItem.setSelectedIcon(com.syvetor.drama.R.drawable.drama_main_tab_icon_mine_selected)
            selfItem.setUnselectedIcon(com.syvetor.drama.R.drawable.drama_main_tab_icon_mine_unselected)
            list.add(selfItem)

            view.showTabPage(list)
        }
    }
}
