/*
 * The SDK passes a UnityAdsShowError on failure and a UnityAdsShowCompletionState on completion,
 * and it adds onUnityAdsShowClick.
 */
package com.unity3d.ads

/* Stand-in for the Unity Ads SDK: the steps of a show. */
interface IUnityAdsShowListener {
    fun onUnityAdsShowStart(placementId: String) {}

    fun onUnityAdsShowComplete(placementId: String)

    fun onUnityAdsShowFailure(placementId: String, message: String)
}
