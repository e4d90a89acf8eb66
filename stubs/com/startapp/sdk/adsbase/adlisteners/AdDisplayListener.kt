/*
 * The SDK's listener also has adClicked and adNotDisplayed, which are left out here.
 */
package com.startapp.sdk.adsbase.adlisteners

import com.startapp.sdk.adsbase.Ad

/* Stand-in for the StartApp SDK: the steps of a shown ad. */
interface AdDisplayListener {
    fun adDisplayed(ad: Ad) {}

    fun adHidden(ad: Ad)
}
