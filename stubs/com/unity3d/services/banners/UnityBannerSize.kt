package com.unity3d.services.banners

import android.content.Context

/* Stand-in for the Unity Ads SDK: a banner size in dp. */
class UnityBannerSize(val width: Int, val height: Int) {

    companion object {
        /** As wide as the screen, at the standard banner height. */
        @JvmStatic
        fun getDynamicSize(context: Context) =
            context.resources.displayMetrics.run { UnityBannerSize((widthPixels / density).toInt(), 50) }
    }
}
