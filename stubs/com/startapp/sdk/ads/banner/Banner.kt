package com.startapp.sdk.ads.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

/*
Stand-in for the StartApp SDK, which is not served here: a banner that loads itself later on the
main looper, as the network does, and fills while it stands in a holder.
*/
class Banner(context: Context, listener: BannerListener) : View(context) {

    init {
        Handler(Looper.getMainLooper()).post {
            if (parent != null) listener.onReceiveAd(this) else listener.onFailedToReceiveAd(this)
        }
    }
}
