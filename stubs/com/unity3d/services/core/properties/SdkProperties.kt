package com.unity3d.services.core.properties

/* Stand-in for the Unity Ads SDK's state: whether the last UnityAds.initialize succeeded. */
object SdkProperties {

    internal var initialized = false

    @JvmStatic
    fun isInitialized() = initialized
}
