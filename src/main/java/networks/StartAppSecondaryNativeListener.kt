/*
 * Answers a second StartApp native request as its parent does, but keep writes to
 * secondaryNativeAds, so the two requests' lists never overwrite each other.
 */
package networks

import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import manager.AdManager

class StartAppSecondaryNativeListener(
    ad: AdManager.StartApp,
    secondaryNativeAd: StartAppNativeAd,
    onFailure: (String) -> Unit,
) : StartAppNativeListener(ad, secondaryNativeAd, onFailure) {

    override fun keep(ad: AdManager.StartApp, ads: List<NativeAdDetails>) {
        ad.secondaryNativeAds = ads
    }
}
