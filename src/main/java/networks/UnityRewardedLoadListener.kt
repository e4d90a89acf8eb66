/*
 * Sends a failed Unity rewarded load's message to ErrorReporter; a load that fills is not acted
 * on.
 */
package networks

import com.unity3d.ads.IUnityAdsLoadListener
import reporting.ErrorReporter

class UnityRewardedLoadListener(private val fail: ErrorReporter) : IUnityAdsLoadListener {

    override fun onUnityAdsFailedToLoad(placementId: String, message: String) {
        fail.report(message)
    }
}
