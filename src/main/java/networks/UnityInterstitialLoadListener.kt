/*
 * Passes a failed Unity interstitial load's message on as an error; a load that fills is not acted
 * on.
 */
package networks

import app.ads.FullScreenAdListener
import com.unity3d.ads.IUnityAdsLoadListener

class UnityInterstitialLoadListener(private val local: FullScreenAdListener) : IUnityAdsLoadListener {

    override fun onUnityAdsFailedToLoad(placementId: String, message: String) {
        local.onError(message)
    }
}
