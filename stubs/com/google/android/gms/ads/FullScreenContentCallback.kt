/*
 * The SDK's class also has onAdFailedToShowFullScreenContent, onAdImpression and onAdClicked,
 * which are left out here.
 */
package com.google.android.gms.ads

/* Stand-in for the AdMob SDK: the steps of a shown full-screen ad. */
abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}

    open fun onAdDismissedFullScreenContent() {}
}
