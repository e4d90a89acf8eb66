package com.startapp.sdk.ads.banner

import android.view.View

/* Stand-in for the StartApp SDK: what a banner reports. */
interface BannerListener {
    fun onReceiveAd(banner: View) {}

    fun onFailedToReceiveAd(banner: View)
}
