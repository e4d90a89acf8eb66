/*
 * Builds the screen, a banner holder over a "Show ad" button, then gives AdController a new
 * AdManager and asks it to load four ads: an AdMob banner into the holder, an AdMob interstitial,
 * an AdMob native ad and a rewarded ad. Each click installs a callback whose onDismissed shows the
 * toast "Ad closed". It then shows the interstitial held in AdController.mAdManager, or hands the
 * show to AdController.showAd when there is none.
 */
package app

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import app.ads.AdCallback
import app.ads.AdController
import app.ads.AdType
import manager.AdManager

/*
The app's start: a banner holder and a "Show ad" button. It starts each load on the first network
of the default AdConfig.networkOrder.
*/
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = LinearLayoutCompat(this)
        val button = Button(this)
        button.text = "Show ad"
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(holder)
            addView(button)
        })

        AdController.mAdManager = AdManager(this)
        AdController.loadAdmobBanner(holder)
        AdController.loadAdmobInterstitial()
        AdController.loadAdmobNative()
        AdController.loadAd(AdType.REWARDED, "ADMOB")

        button.setOnClickListener {
            val callback = object : AdCallback {
                override fun onDismissed() {
                    Toast.makeText(this@MainActivity, "Ad closed", Toast.LENGTH_SHORT).show()
                }
            }
            AdController.adCallback = callback
            // With no AdMob interstitial loaded, the show goes on to the next network.
            val interstitial = AdController.mAdManager.admob().interstitial
            // A direct show closes through the callback AdmobInterstitialLoadListener put on the
            // ad, which empties the slot and starts the next load.
            if (interstitial != null) interstitial.show(this) else AdController.showAd(callback, "ADMOB")
        }
    }
}
