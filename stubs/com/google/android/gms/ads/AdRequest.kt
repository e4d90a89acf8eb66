package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

/*
Stand-in for the AdMob SDK, which is not served here. A request is answered later on the main
looper, as the network does: an ad unit ID of the form ca-app-pub-<digits>/<digits> fills, any
other fails. The stand-in does no targeting, so keywords are taken and not kept.
*/
class AdRequest private constructor() {

    internal fun answer(adUnitId: String, filled: () -> Unit, failed: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (Regex("ca-app-pub-\\d+/\\d+").matches(adUnitId)) {
                filled()
            } else {
                failed(LoadAdError("Invalid ad unit ID: '$adUnitId'"))
            }
        }
    }

    class Builder {
        fun addKeyword(keyword: String) = this

        fun build() = AdRequest()
    }
}
