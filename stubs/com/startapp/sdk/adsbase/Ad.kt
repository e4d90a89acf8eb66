package com.startapp.sdk.adsbase

import android.os.Handler
import android.os.Looper
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

/*
Stand-in for the StartApp SDK, which is not served here: an ad whose load is answered later on
the main looper, as the network does.
*/
abstract class Ad {

    var errorMessage: String? = null
        private set
    internal var loaded = false

    internal fun answer(listener: AdEventListener, error: String?) {
        Handler(Looper.getMainLooper()).post {
            errorMessage = error
            loaded = error == null
            if (loaded) listener.onReceiveAd(this) else listener.onFailedToReceiveAd(this)
        }
    }
}
