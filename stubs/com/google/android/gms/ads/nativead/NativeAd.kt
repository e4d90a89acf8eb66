package com.google.android.gms.ads.nativead

/* Stand-in for the AdMob SDK: a loaded native ad, which the stand-in leaves without content. */
class NativeAd {

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
