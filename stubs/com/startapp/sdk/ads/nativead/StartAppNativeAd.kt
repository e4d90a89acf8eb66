package com.startapp.sdk.ads.nativead

import android.content.Context
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

/* Stand-in for the StartApp SDK's native request: it loads as many ads as the preferences ask for. */
class StartAppNativeAd(context: Context) : Ad() {

    var nativeAds: List<NativeAdDetails> = emptyList()
        private set

    fun loadAd(preferences: NativeAdPreferences, listener: AdEventListener) {
        nativeAds = List(preferences.count.coerceAtLeast(0)) { NativeAdDetails() }
        answer(listener, if (nativeAds.isEmpty()) "No native ads asked for" else null)
    }
}
