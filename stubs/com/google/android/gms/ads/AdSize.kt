package com.google.android.gms.ads

import android.content.Context

/* Stand-in for the AdMob SDK: a banner size in dp. */
class AdSize(val width: Int, val height: Int) {

    companion object {
        /** A banner of the given width in dp, at the standard banner height. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}
