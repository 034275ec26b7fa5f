/*
 * Holds one main-screen tab: the fragment it shows, its label, a selected flag, and an icon and
 * text colour for each state, which MainTabAdapter chooses between. Equality and hash cover the
 * label, flag, colours and icons but not the fragment.
 */
package com.syvetor.drama.main

import androidx.fragment.app.Fragment

class MainTabItem(
    var fragment: Fragment
) {
    var text: String? = null
    var selected: Boolean = false

    /**
     * 选中的图片
     */
    var selectedIcon: Int = 0

    /**
     * 未选中的图片
     */
    var unselectedIcon: Int = 0

    /**
     * 选中的文字颜色
     */
    var selectedColor: Int = 0

    /**
     * 未选中的文字颜色
     */
    var unselectedColor: Int = 0

    /**
     * Two items with different fragments but the same display fields count as equal, while
     * flipping selected makes otherwise identical items unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MainTabItem

        if (selected != other.selected) return false
        if (text != other.text) return false
        if (selectedColor != other.selectedColor) return false
        if (unselectedColor != other.unselectedColor) return false
        if (unselectedIcon != other.unselectedIcon) return false
        if (selectedIcon != other.selectedIcon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selected.hashCode()
        // A null label adds 0, so two items with null text still hash alike.
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + selectedColor
        result = 31 * result + unselectedColor
        result = 31 * result + unselectedIcon
        result = 31 * result + selectedIcon
        return result
    }


}
