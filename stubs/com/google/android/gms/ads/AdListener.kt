/*
 * There are only two callbacks here; the SDK's AdListener also has onAdOpened, onAdClosed,
 * onAdClicked and onAdImpression.
 */
package com.google.android.gms.ads

/* Stand-in for the AdMob SDK: what a banner or native load reports. */
abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}
