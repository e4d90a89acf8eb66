/*
 * Stores each loaded AdMob native ad in the Admob holder, replacing the one before.
 */
package networks

import com.google.android.gms.ads.nativead.NativeAd
import manager.AdManager

class AdmobNativeListener(private val ad: AdManager.Admob) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        ad.nativeAd = nativeAd
    }
}
