/*
 * Turns a completed Unity show into a dismissal and a failed show into an error with Unity's
 * message; the start of a show is ignored.
 */
package networks

import app.ads.FullScreenAdListener
import com.unity3d.ads.IUnityAdsShowListener

class UnityInterstitialListener(private val local: FullScreenAdListener) : IUnityAdsShowListener {

    override fun onUnityAdsShowComplete(placementId: String) {
        local.onDismissed()
    }

    override fun onUnityAdsShowFailure(placementId: String, message: String) {
        local.onError(message)
    }
}
