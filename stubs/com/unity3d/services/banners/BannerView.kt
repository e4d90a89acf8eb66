package com.unity3d.services.banners

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import com.unity3d.ads.UnityAds

/* Stand-in for the Unity Ads SDK's banner view: it fails to load when UnityAds.load would. */
class BannerView(activity: Activity, private val placementId: String, size: UnityBannerSize) : View(activity) {

    var listener: IListener? = null

    fun load() {
        // A load that would fill reports nothing here; the SDK calls onBannerLoaded.
        val error = UnityAds.loadError(placementId) ?: return
        Handler(Looper.getMainLooper()).post { listener?.onBannerFailedToLoad(this, error) }
    }

    interface IListener {
        fun onBannerFailedToLoad(bannerAdView: BannerView, errorMessage: String)
    }
}
