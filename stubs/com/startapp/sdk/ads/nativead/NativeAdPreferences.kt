package com.startapp.sdk.ads.nativead

/*
Stand-in for the StartApp SDK: what a native request asks for. The stand-in draws no images, so
the image settings are taken and not kept.
*/
class NativeAdPreferences {

    internal var count = 1

    fun setAdsNumber(adsNumber: Int) = apply { count = adsNumber }

    fun setAutoBitmapDownload(autoBitmapDownload: Boolean) = this

    fun setPrimaryImageSize(size: Int) = this

    fun setSecondaryImageSize(size: Int) = this
}
