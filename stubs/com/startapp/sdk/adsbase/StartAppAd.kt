package com.startapp.sdk.adsbase

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

/*
Stand-in for the StartApp SDK's interstitial: each load fills; a loaded ad shows once, displayed
and then hidden, as a user would close it, each step a callback on the main looper.
*/
class StartAppAd(context: Context) : Ad() {

    fun loadAd(listener: AdEventListener) = answer(listener, null)

    /** Returns false, showing nothing, while no ad is loaded. */
    fun showAd(listener: AdDisplayListener): Boolean {
        if (!loaded) return false
        loaded = false
        val main = Handler(Looper.getMainLooper())
        main.post {
            listener.adDisplayed(this)
            main.post { listener.adHidden(this) }
        }
        return true
    }
}
