/*
 * Answers one StartApp native request. A fill hands the request's whole ad list to keep. A failure
 * sends the request's error message to onFailure, or a fixed one when the request has none.
 */
package networks

import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import manager.AdManager

/**
 * Keeps the primary request's ads; StartAppSecondaryNativeListener keeps the secondary one's.
 */
open class StartAppNativeListener(
    private val ad: AdManager.StartApp,
    private val nativeAd: StartAppNativeAd,
    private val onFailure: (String) -> Unit,
) : AdEventListener {

    override fun onReceiveAd(ad: Ad) {
        // this.ad is the holder; the list comes from the request kept at construction, not from
        // the callback's Ad.
        keep(this.ad, nativeAd.nativeAds)
    }

    protected open fun keep(ad: AdManager.StartApp, ads: List<NativeAdDetails>) {
        ad.nativeAds = ads
    }

    override fun onFailedToReceiveAd(ad: Ad?) {
        onFailure(nativeAd.errorMessage ?: "startapp native ad failed to load")
    }
}
