package com.startapp.sdk.adsbase.adlisteners

import com.startapp.sdk.adsbase.Ad

/* Stand-in for the StartApp SDK: what a load reports. */
interface AdEventListener {
    fun onReceiveAd(ad: Ad) {}

    fun onFailedToReceiveAd(ad: Ad?)
}
