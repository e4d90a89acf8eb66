package com.startapp.sdk.ads.nativead

/* Stand-in for the StartApp SDK: one loaded native ad, which the stand-in leaves without content. */
class NativeAdDetails
