/*
 * Keeps the AdMob interstitial slot in step with its loads: a fill stores the ad and gives it a
 * close callback, and a failure empties the slot and passes the message on. Because each close
 * hands this listener to a new load, every closed ad is followed by another load.
 */
package networks

import app.ads.AdConfig
import app.ads.FullScreenAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import manager.AdManager

class AdmobInterstitialLoadListener(
    private val ad: AdManager.Admob,
    private val local: FullScreenAdListener,
    private val req: AdRequest,
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        ad.interstitial = interstitialAd
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // A shown interstitial is spent: the next one loads with the same request.
                ad.interstitial = null
                local.onDismissed()
                // The ad unit ID is read from AdConfig at each reload, so a changed ID applies to
                // the next ad.
                InterstitialAd.load(ad.activity, AdConfig.admobInterstitialId, req, this@AdmobInterstitialLoadListener)
            }
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        ad.interstitial = null
        local.onError(loadAdError.message)
    }
}
