package com.google.android.gms.ads.nativead

/* Stand-in for the AdMob SDK: native ad options, of which the stand-in needs none. */
class NativeAdOptions {

    class Builder {
        fun build() = NativeAdOptions()
    }
}
