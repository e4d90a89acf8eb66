package com.google.android.gms.ads

/* Stand-in for the AdMob SDK: a failed load and its message. */
class LoadAdError(val message: String)
