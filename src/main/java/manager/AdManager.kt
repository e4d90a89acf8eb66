/*
 * Keeps, for one Activity, what each ad network has loaded, together with the listeners its shows
 * report to. Load listeners write into these holders and show code reads from them. The AdMob and
 * StartApp holders are built with the manager, and the Unity one only on the first unity() call. A
 * new AdManager starts with every holder empty.
 */
package manager

import android.app.Activity
import android.content.Context
import app.ads.AdConfig
import app.ads.FullScreenAdListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

/*
What each network needs and has loaded. Each accessor returns the same holder every time.
*/
class AdManager(private val activity: Activity) {

    private val admob = Admob(activity)
    private val unity by lazy {
        // The first call initializes Unity Ads, with placeholderCode as the game ID.
        UnityAds.initialize(activity, AdConfig.placeholderCode)
        // by lazy runs this block once per AdManager, so later unity() calls neither initialize
        // again nor build another holder.
        Unity(activity)
    }
    private val startApp = StartApp(activity)

    fun admob() = admob

    fun unity() = unity

    fun startApp() = startApp

    class Admob(val activity: Activity) {
        var interstitial: InterstitialAd? = null
        var nativeAd: NativeAd? = null
    }

    class Unity(val activity: Activity) {
        var interstitialListener: IUnityAdsShowListener? = null
    }

    class StartApp(val context: Context) {
        var startAppAd: StartAppAd? = null
        var interstitialListener: FullScreenAdListener? = null
        var nativeAds: List<NativeAdDetails> = emptyList()
        var secondaryNativeAds: List<NativeAdDetails> = emptyList()

        /**
         * Shows the loaded interstitial and sends its closing to interstitialListener; with none
         * loaded, calls onNotShown.
         */
        fun showInterstitial(onNotShown: () -> Unit) {
            // With startAppAd null, ?: false counts the ad as not shown. interstitialListener is
            // read only when the ad is hidden, so whichever listener is set at that moment hears
            // the close.
            val shown = startAppAd?.showAd(object : AdDisplayListener {
                override fun adHidden(ad: Ad) {
                    interstitialListener?.onDismissed()
                }
            }) ?: false
            if (!shown) onNotShown()
        }
    }
}
