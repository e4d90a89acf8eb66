/*
 * AdView is a plain View here; the AdMob SDK's AdView is a ViewGroup.
 */
package com.google.android.gms.ads

import android.content.Context
import android.view.View

/* Stand-in for the AdMob SDK's banner view: its load is answered as AdRequest says. */
class AdView(context: Context) : View(context) {

    private var size: AdSize? = null
    var adUnitId: String = ""
    lateinit var adListener: AdListener

    fun setAdSize(adSize: AdSize) {
        size = adSize
    }

    fun getAdSize() = size

    fun loadAd(request: AdRequest) {
        request.answer(adUnitId, { adListener.onAdLoaded() }, { adListener.onAdFailedToLoad(it) })
    }
}
