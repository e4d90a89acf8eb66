package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

/*
Stand-in for the AdMob SDK's interstitial: its load is answered as AdRequest says; a shown ad is
displayed and then closed, as a user would, each step a callback on the main looper.
*/
class InterstitialAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * The activity is ignored here; the AdMob SDK shows the ad over it.
     */
    fun show(activity: Activity) {
        val main = Handler(Looper.getMainLooper())
        main.post {
            fullScreenContentCallback?.onAdShowedFullScreenContent()
            main.post { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            request.answer(adUnitId, { callback.onAdLoaded(InterstitialAd()) }, { callback.onAdFailedToLoad(it) })
        }
    }
}
