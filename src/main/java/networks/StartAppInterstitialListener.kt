/*
 * Reports a failed StartApp interstitial load with the ad's error message, or with a fixed one
 * when the ad or its message is null.
 */
package networks

import app.ads.FullScreenAdListener
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class StartAppInterstitialListener(private val local: FullScreenAdListener) : AdEventListener {

    override fun onFailedToReceiveAd(ad: Ad?) {
        local.onError(ad?.errorMessage ?: "startapp interstitial failed to load")
    }
}
