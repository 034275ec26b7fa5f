package com.syvetor.basis.componentprovider.flags.bean

data class FeatureFlags(
    var enabled: Boolean = false,
    var visible: Boolean = false,
    var locked: Boolean = false,
    var expired: Boolean = false,
    var trial: Boolean = false,
    var premium: Boolean = false,
    var dark: Boolean = false,
    var ads: Boolean = false,
    var sync: Boolean = false,
    var debug: Boolean = false,
    var cache: Boolean = false,
    var tracking: Boolean = false,
    var offline: Boolean = false
)
{
    // Turns on only enabled, trial, premium and dark; the other flags keep their values.
    fun enableAll() {
        enabled = true
        trial = true
        premium = true
        dark = true
    }
}
