/*
 * Holds thirteen mutable flags, all false by default; each getter's JvmName gives Java callers an
 * is-prefixed name such as isTrialActive().
 */
package com.syvetor.basis.componentprovider.flags.bean

/**
 * Every flag is a constructor var, so equals and hashCode change whenever one is set; don't mutate
 * an instance used as a map key or set element.
 */
data class FeatureFlags(
    @get:JvmName("isEnabled") var enabled: Boolean = false,
    @get:JvmName("isVisible") var visible: Boolean = false,
    @get:JvmName("isLocked") var locked: Boolean = false,
    @get:JvmName("isExpired") var expired: Boolean = false,
    @get:JvmName("isTrialActive") var trial: Boolean = false,
    @get:JvmName("isPremium") var premium: Boolean = false,
    @get:JvmName("isDark") var dark: Boolean = false,
    @get:JvmName("isAds") var ads: Boolean = false,
    @get:JvmName("isSync") var sync: Boolean = false,
    @get:JvmName("isDebug") var debug: Boolean = false,
    @get:JvmName("isCache") var cache: Boolean = false,
    @get:JvmName("isTracking") var tracking: Boolean = false,
    @get:JvmName("isOffline") var offline: Boolean = false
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
