package com.unity3d.ads

/* Stand-in for the Unity Ads SDK: what a load reports. */
interface IUnityAdsLoadListener {
    fun onUnityAdsAdLoaded(placementId: String) {}

    /**
     * The SDK's failure callback also passes a UnityAds.UnityAdsLoadError between placementId and
     * message.
     */
    fun onUnityAdsFailedToLoad(placementId: String, message: String)
}
