package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/* Stand-in for the AdMob SDK's native ad loader: its load is answered as AdRequest says. */
class AdLoader private constructor(private val builder: Builder) {

    fun loadAd(request: AdRequest) {
        request.answer(
            builder.adUnitId,
            { builder.onLoaded?.onNativeAdLoaded(NativeAd()) },
            { builder.listener?.onAdFailedToLoad(it) },
        )
    }

    class Builder(context: Context, internal val adUnitId: String) {
        internal var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        internal var listener: AdListener? = null

        fun forNativeAd(onLoaded: NativeAd.OnNativeAdLoadedListener) = apply { this.onLoaded = onLoaded }

        fun withAdListener(listener: AdListener) = apply { this.listener = listener }

        /**
         * The options are dropped here; the AdMob SDK applies them to the native ads it loads.
         */
        fun withNativeAdOptions(options: NativeAdOptions) = this

        fun build() = AdLoader(this)
    }
}
