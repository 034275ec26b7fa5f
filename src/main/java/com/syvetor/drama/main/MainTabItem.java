package com.syvetor.drama.main;

import androidx.fragment.app.Fragment;

import java.util.Objects;

/** One tab of the main page: its page, title, selection and the icons and text colours for both states. */
public class MainTabItem {
    private final Fragment fragment;
    private String text;
    private boolean selected;

    /** 选中的图片 */
    private int selectedIcon;

    /** 未选中的图片 */
    private int unselectedIcon;

    /** 选中的文字颜色 */
    private int selectedColor;

    /** 未选中的文字颜色 */
    private int unselectedColor;

    public MainTabItem(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public int getUnselectedIcon() {
        return unselectedIcon;
    }

    public void setUnselectedIcon(int unselectedIcon) {
        this.unselectedIcon = unselectedIcon;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        MainTabItem item = (MainTabItem) other;
        return selected == item.selected && Objects.equals(text, item.text) && selectedColor == item.selectedColor
                && unselectedColor == item.unselectedColor && unselectedIcon == item.unselectedIcon
                && selectedIcon == item.selectedIcon;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(selected);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + selectedColor;
        result = 31 * result + unselectedColor;
        result = 31 * result + unselectedIcon;
        result = 31 * result + selectedIcon;
        return result;
    }
}
