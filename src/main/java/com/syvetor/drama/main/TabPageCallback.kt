/*
 * Builds the bottom tabs for the main screen and hands them to the presenter's view. The first tab
 * is a home tab whose fragment depends on version and tabIndex. It is followed by a
 * DramaFuliFragment tab and a DramaMineFragment tab, and only the home tab is marked selected.
 * When presenter.view is null no fragments are created and nothing is shown.
 */
package com.syvetor.drama.main

import android.graphics.Color
import com.syvetor.drama.fuli.DramaFuliFragment
import com.syvetor.drama.home.DramaHomeFragment
import com.syvetor.drama.home.DramaHomeFragmentB
import com.syvetor.drama.home.kuaishou.DramaKSHomeFragment
import com.syvetor.drama.mine.DramaMineFragment
import com.syvetor.vipgift.StringDecoder

internal class TabPageCallback(val presenter: DramaMainPresenter, val version: Int) :
    Function1<Int, Unit> {
    override fun invoke(tabIndex: Int) {
        presenter.view?.let { view ->
            val list = mutableListOf<MainTabItem>()
            // Version 2 differs from any other version only when tabIndex is 1, where it uses
            // DramaHomeFragmentB instead of DramaHomeFragment. For example, version 2 with
            // tabIndex 1 gives DramaHomeFragmentB, and version 3 with tabIndex 0 gives
            // DramaKSHomeFragment.
            if (version == 2) {
                if (tabIndex == 1) {
                    val mainTabItem = MainTabItem(DramaHomeFragmentB())
                    mainTabItem.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // Only the home tab sets selected; the later tabs keep whatever MainTabItem
                    // uses by default.
                    mainTabItem.selected = true
                    // Color.parseColor throws IllegalArgumentException on text it cannot read as a
                    // color, which would abort building the whole list.
                    mainTabItem.selectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    mainTabItem.unselectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Every home variant uses the same selected and unselected icon pair, so
                    // changing the home icons means editing all four branches.
                    mainTabItem.selectedIcon = com.syvetor.drama.R.drawable.drama_main_tab_icon_home_selected
                    mainTabItem.unselectedIcon = com.syvetor.drama.R.drawable.drama_main_tab_icon_home_unselected
                    list.add(mainTabItem)
                } else {
                    // This branch covers every tabIndex other than 1, including negative or
                    // out-of-range values.
                    val ksHomeTab = MainTabItem(DramaKSHomeFragment())
                    ksHomeTab.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ksHomeTab.selected = true
                    ksHomeTab.selectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ksHomeTab.unselectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ksHomeTab.selectedIcon = com.syvetor.drama.R.drawable.drama_main_tab_icon_home_selected
                    ksHomeTab.unselectedIcon = com.syvetor.drama.R.drawable.drama_main_tab_icon_home_unselected
                    list.add(ksHomeTab)
                }
            } else {
                // Any version other than 2 lands here, including 0 and negative values.
                if (tabIndex == 1) {
                    val mainTabItem = MainTabItem(DramaHomeFragment())
                    mainTabItem.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    mainTabItem.selected = true
                    mainTabItem.selectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    mainTabItem.unselectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    mainTabItem.selectedIcon = com.syvetor.drama.R.drawable.drama_main_tab_icon_home_selected
                    mainTabItem.unselectedIcon = com.syvetor.drama.R.drawable.drama_main_tab_icon_home_unselected
                    list.add(mainTabItem)
                } else {
                    // Same fragment and settings as the version 2 fallback; only the tabIndex 1
                    // case differs between versions.
                    val ksHomeTab = MainTabItem(DramaKSHomeFragment())
                    ksHomeTab.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ksHomeTab.selected = true
                    ksHomeTab.selectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ksHomeTab.unselectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ksHomeTab.selectedIcon = com.syvetor.drama.R.drawable.drama_main_tab_icon_home_selected
                    ksHomeTab.unselectedIcon = com.syvetor.drama.R.drawable.drama_main_tab_icon_home_unselected
                    list.add(ksHomeTab)
                }
            }

            // This tab is always second, whatever version or tabIndex is.
            val adjustItem = MainTabItem(DramaFuliFragment())
            adjustItem.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            adjustItem.selectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            adjustItem.unselectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            adjustItem.selectedIcon = com.syvetor.drama.R.drawable.drama_main_tab_icon_tixian_selected
            adjustItem.unselectedIcon = com.syvetor.drama.R.drawable.drama_main_tab_icon_tixian_unselected
            list.add(adjustItem)

            // This tab is always last and uses its own icon pair.
            val selfItem = MainTabItem(DramaMineFragment())
            selfItem.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            selfItem.selectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            selfItem.unselectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            selfItem.selectedIcon = com.syvetor.drama.R.drawable.drama_main_tab_icon_mine_selected
            selfItem.unselectedIcon = com.syvetor.drama.R.drawable.drama_main_tab_icon_mine_unselected
            list.add(selfItem)

            // The view receives three items in the order they were added, with the home tab first.
            view.showTabPage(list)
        }
    }
}
