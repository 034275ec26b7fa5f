/*
 * Reports true when a fragment is null or has no live, attached host activity.
 */
@file:JvmName("FragmentStateUtil")

package com.syvetor.drama.util

import androidx.fragment.app.Fragment

/**
 * 判断宿主无效
 */
fun isFragmentInvalid(context: Fragment, innerFragment: Fragment?): Boolean {
    // A null innerFragment also returns true here.
    if (innerFragment?.activity == null) return true
    innerFragment.activity?.apply {
        if (isDestroyed) return true
    }
    if (innerFragment?.isDetached == true) return true
    if (innerFragment?.isAdded == false) return true
    return false
}
