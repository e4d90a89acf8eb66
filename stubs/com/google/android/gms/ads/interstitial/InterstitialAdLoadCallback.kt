package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.LoadAdError

/* Stand-in for the AdMob SDK: what an interstitial load reports. */
abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
