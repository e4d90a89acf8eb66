/*
 * Walks AdConfig.networkOrder to pick which network loads or shows next. loadAd and showAd both
 * find the given name in that list and act on the entry after it, so passing the name of the
 * network that just failed or was skipped moves the work one step on. Each load method builds a
 * listener whose onError calls loadAd again with that listener's own network name, which repeats
 * until a load succeeds, a branch stops the chain or the list ends. mAdManager must be assigned
 * before any load or show, because those paths read it, and interstitial dismissals are reported
 * through adCallback.
 */
package app.ads

import android.content.Context
import android.util.DisplayMetrics
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.StartAppAd
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import com.unity3d.services.core.properties.SdkProperties
import manager.AdManager
import networks.AdmobBannerListener
import networks.AdmobInterstitialLoadListener
import networks.AdmobNativeAdListener
import networks.AdmobNativeListener
import networks.StartAppBannerListener
import networks.StartAppInterstitialListener
import networks.StartAppNativeListener
import networks.StartAppSecondaryNativeListener
import networks.UnityBannerListener
import networks.UnityInterstitialListener
import networks.UnityInterstitialLoadListener
import networks.UnityRewardedLoadListener
import reporting.ErrorReporter

/*
Loads and shows ads, moving on to the next network in AdConfig.networkOrder when one fails.
*/
object AdController {

    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException;
     * its unity(), startApp() and admob() results carry the activity, context and listeners each
     * network uses.
     */
    lateinit var mAdManager: AdManager

    /**
     * The interstitial listeners below send onDismissed only to this value, not to the callback
     * passed to showAd.
     */
    var adCallback : AdCallback ?= null

    /*
    Shows an interstitial from the network after lastNetwork in AdConfig.networkOrder.
    The callback is notified when the ad is dismissed or no network is left to try.
    */
    fun showAd(callback: AdCallback, lastNetwork: String) {
        // Finds the first entry equal to lastNetwork and tries the one after it. With order
        // [ADMOB, UNITY], showAd(cb, "ADMOB") tries Unity; if its placement is not READY,
        // showAd(cb, "UNITY") finds Unity last and calls cb.onDismissed(). A lastNetwork that is
        // not in the list matches nothing and returns without calling the callback.
        loop@ for ((index, network) in AdConfig.networkOrder.withIndex()) {
            if (network == lastNetwork) {
                if (index + 1 < AdConfig.networkOrder.size) {
                    // An empty next name counts as no network left to try.
                    if (AdConfig.networkOrder[index + 1].isNotEmpty()) {
                        when (AdConfig.networkOrder[index + 1]) {
                            "UNITY" -> {
                                val ad = mAdManager.unity()
                                if (AdLog.level > 0) {
                                    AdLog.debug(
                                        null,
                                        UnityAds.getPlacementState(AdConfig.unityInterstitialPlacement).toString()
                                    )
                                }
                                // Only a READY placement is shown; ad.interstitialListener is the
                                // value that loadUnityInterstitial stores.
                                if (UnityAds.getPlacementState(AdConfig.unityInterstitialPlacement) == UnityAds.PlacementState.READY) {
                                    UnityAds.show(
                                        ad.activity,
                                        AdConfig.unityInterstitialPlacement,
                                        ad.interstitialListener
                                    )
                                } else {
                                    // Recursing with UNITY makes the search resume at the network
                                    // after Unity.
                                    showAd(callback, "UNITY")
                                }
                                break@loop
                            }

                            "STARTAPP" -> {
                                // When invoked, StartAppShowRunner calls showAd(callback,
                                // "STARTAPP"), which moves on to the network after StartApp.
                                mAdManager.startApp().showInterstitial(StartAppShowRunner(callback))
                                break@loop
                            }

                            "ADMOB" -> {
                                val ad = mAdManager.admob()
                                // show returns Unit, so the result is null only when interstitial
                                // is null; with no loaded AdMob interstitial, isLoaded is false
                                // and the next network is tried.
                                val isLoaded = ad.interstitial?.show(ad.activity) != null
                                if (!isLoaded) {
                                    showAd(callback, "ADMOB")
                                }
                                break@loop
                            }

                            else -> break@loop
                        }
                    } else {
                        callback.onDismissed()
                    }
                } else {
                    // lastNetwork is the final entry, so nothing is left and the caller is told
                    // the flow is over.
                    callback.onDismissed()
                    break
                }
            }
        }
    }

    /**
     * Loads the given type from the network after last; failure listeners call back here with
     * their own name to walk the list. BANNER branches use bannerHolder!!, so it must be non-null
     * for banners. With [ADMOB, UNITY], loadAd(INTER, "ADMOB") loads a Unity interstitial; if that
     * fails, loadAd(INTER, "UNITY") finds no later entry and does nothing.
     */
    fun loadAd(type: AdType, last: String, bannerHolder: LinearLayoutCompat? = null, context: Context? = null) {
        loop@ for ((index, network) in AdConfig.networkOrder.withIndex()) {
            if (network == last) {
                if (index + 1 < AdConfig.networkOrder.size) {
                    if (AdConfig.networkOrder[index + 1].isNotEmpty()) {
                        when (AdConfig.networkOrder[index + 1]) {
                            "UNITY" -> when (type) {
                                AdType.REWARDED -> {
                                    mAdManager.unity()
                                    // Without an initialised Unity SDK the error is reported and
                                    // the chain stops, with no later network tried.
                                    val fail = ErrorReporter()
                                    if (!SdkProperties.isInitialized()) {
                                        fail.report("unity sdk not initialized")
                                        break@loop
                                    }
                                    UnityAds.load(AdConfig.unityRewardedPlacement, UnityRewardedLoadListener(fail))
                                }
                                AdType.BANNER -> {
                                    loadUnityBanner(bannerHolder!!)
                                }
                                AdType.INTER -> loadUnityInterstitial()
                                // Unity has no native branch here, so the request skips straight
                                // to the network after Unity.
                                AdType.NATIVE -> loadAd(AdType.NATIVE, "UNITY")
                            }

                            "STARTAPP" -> when(type) {
                                AdType.INTER -> loadStartAppInterstitial()
                                AdType.BANNER -> {
                                    loadStartAppBanner(bannerHolder!!)
                                }
                                // StartApp has no rewarded branch here, so the request moves past
                                // StartApp.
                                AdType.REWARDED -> loadAd(AdType.REWARDED, "STARTAPP")
                                AdType.NATIVE -> loadStartAppNative()
                            }

                            "ADMOB" -> when(type) {
                                AdType.INTER -> loadAdmobInterstitial()
                                AdType.BANNER -> {
                                    loadAdmobBanner(bannerHolder!!)
                                }
                                AdType.NATIVE -> {
                                    loadAdmobNative()
                                }
                                // AdMob rewarded loads nothing, and no later network is tried.
                                AdType.REWARDED -> {}
                            }
                        }
                        // Any dispatched request ends the scan; only an empty next name lets the
                        // loop keep going.
                        return
                    }
                }
            }
        }
    }


    fun loadStartAppInterstitial() {

        val ad = mAdManager.startApp()
        val local = InterstitialStartAppListener()

        // Each call makes a new StartAppAd and replaces the one held on the manager object.
        val startAppAd = StartAppAd(ad.context)
        ad.startAppAd = startAppAd
        startAppAd.loadAd(StartAppInterstitialListener(local))
        // The same listener is wrapped for load events and stored on the manager for later
        // interstitial events.
        ad.interstitialListener = local
    }

    fun loadStartAppBanner(view: LinearLayoutCompat) {
        // An empty ID returns here without falling back to a later network.
        if (AdConfig.startAppBannerId.isEmpty()) {
            return
        }

        mAdManager.startApp()
        val local = BannerStartAppListener(view)

        val ad = Banner(view.context, StartAppBannerListener(local))
        BannerHolder.check(view)

        val ll = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        // Clearing first leaves just this banner in the holder, including when a fallback reuses
        // the same holder.
        view.removeAllViews()
        view.addView(ad, ll)
    }

    class BannerStartAppListener(private val view: LinearLayoutCompat) : AdErrorListener {

        override fun onError(msg: String) {
            if (AdLog.level > 0) {
                AdLog.error(null, msg)
            }
            // Passes the same holder on so the next network's banner fills it.
            loadAd(AdType.BANNER, "STARTAPP", view)
        }
    }

    /**
     * Shared by both StartApp native requests; it ignores the message, and each failure calls
     * loadAd, so two failed requests start two fallbacks.
     */
    class NativeStartAppFailureHandler : (String) -> Unit {

        override fun invoke(errorMsg: String) {
            loadAd(AdType.NATIVE, "STARTAPP")
        }
    }

    fun loadStartAppNative() {
        val ad = mAdManager.startApp()
        val onFailure = NativeStartAppFailureHandler()

        // Each request asks for one ad without automatic bitmap download; they differ in image
        // size settings, and only the second sets a secondary image size.
        val preferences = NativeAdPreferences()
            .setAdsNumber(1)
            .setAutoBitmapDownload(false)
            .setPrimaryImageSize(3)
        val nativeAd = StartAppNativeAd(ad.context)
        nativeAd.loadAd(preferences, StartAppNativeListener(ad, nativeAd, onFailure))

        val secondaryPreferences = NativeAdPreferences()
            .setAdsNumber(1)
            .setAutoBitmapDownload(false)
            .setPrimaryImageSize(4)
            .setSecondaryImageSize(1)
        val secondaryNativeAd = StartAppNativeAd(ad.context)
        secondaryNativeAd.loadAd(
            secondaryPreferences,
            StartAppSecondaryNativeListener(ad, secondaryNativeAd, onFailure)
        )

    }

    fun loadAdmobInterstitial() {

        val ad = mAdManager.admob()
        val local = InterstitialAdmobListener()

        // The five configured keywords go into the request, and the same request object is also
        // handed to the load listener.
        val req = AdRequest.Builder().apply {
            addKeyword(AdConfig.targetKeywordCar)
            addKeyword(AdConfig.targetKeywordFashion)
            addKeyword(AdConfig.targetKeywordInsurance)
            addKeyword(AdConfig.targetKeywordSport)
            addKeyword(AdConfig.targetKeywordHealth)
        }.build()

        InterstitialAd.load(
            ad.activity, AdConfig.admobInterstitialId, req,
            AdmobInterstitialLoadListener(ad, local, req)
        )
    }

    /**
     * AdMob interstitial outcomes: dismissal goes to adCallback, and failure logs when AdLog.level
     * > 0, then moves the interstitial load past AdMob.
     */
    class InterstitialAdmobListener : FullScreenAdListener {
        override fun onDismissed() {
            adCallback?.onDismissed()
        }

        override fun onError(msg: String) {
            if (AdLog.level > 0) {
                AdLog.error(null, msg)
            }
            loadAd(AdType.INTER, "ADMOB")
        }
    }

    /**
     * The StartApp counterpart: failure moves the interstitial load past StartApp.
     */
    class InterstitialStartAppListener : FullScreenAdListener {

        override fun onDismissed() {
            adCallback?.onDismissed()
        }

        override fun onError(msg: String) {
            if (AdLog.level > 0) {
                AdLog.error(null, msg)
            }
            loadAd(AdType.INTER, "STARTAPP")
        }
    }


    /**
     * The Unity counterpart: failure moves the interstitial load past Unity.
     */
    class InterstitialUnityListener : FullScreenAdListener {

        override fun onDismissed() {
            adCallback?.onDismissed()
        }

        override fun onError(msg: String) {
            if (AdLog.level > 0) {
                AdLog.error(null, msg)
            }
            loadAd(AdType.INTER, "UNITY")
        }
    }

    /**
     * Logs nothing and moves native loading to the network after AdMob.
     */
    class NativeAdmobListener : AdErrorListener {
        override fun onError(msg: String) {
            loadAd(AdType.NATIVE, "ADMOB")
        }
    }


    fun loadUnityBanner(view: LinearLayoutCompat) {
        // An empty placement ends the chain without trying a later network.
        if (AdConfig.unityBannerPlacement.isEmpty()) return

        val ad = mAdManager.unity()
        val local = BannerUnityListener(view)

        val banner = BannerView(
            ad.activity,
            AdConfig.unityBannerPlacement,
            UnityBannerSize.getDynamicSize(ad.activity)
        )
        // The listener is attached before the SDK check; an uninitialised SDK drops this banner
        // and hands the holder to the next network.
        banner.listener = UnityBannerListener(view, local)
        if (!SdkProperties.isInitialized()) {
            local.onError("unity sdk not initialized")
            return
        }
        banner.load()
        // Appended to the holder's existing children without clearing them first.
        view.addView(banner)
    }

    class BannerUnityListener(private val view: LinearLayoutCompat) : AdErrorListener {
        override fun onError(msg: String) {
            if (AdLog.level > 0) {
                AdLog.error(null, msg)
            }
            loadAd(AdType.BANNER, "UNITY", view)
        }
    }

    fun loadUnityInterstitial() {

        val ad = mAdManager.unity()
        val local = InterstitialUnityListener()

        // A missing SDK goes through the same onError path as a load error, so the next network's
        // interstitial loads.
        if (!SdkProperties.isInitialized()) {
            local.onError("unity sdk not initialized")
            return
        }
        UnityAds.load(
            AdConfig.unityInterstitialPlacement,
            UnityInterstitialLoadListener(local)
        )
        // showAd passes this wrapped listener to UnityAds.show.
        ad.interstitialListener = UnityInterstitialListener(local)
    }

    fun loadAdmobBanner(view: LinearLayoutCompat) {
        // An empty AdMob banner ID returns with no fallback.
        if (AdConfig.admobBannerId.isEmpty()) {
            return
        }

        val ad = mAdManager.admob()
        val local = BannerAdmobListener(view)



        val banner = AdView(view.context).apply {
            // adaptive banner as wide as the holder, or as the screen while the holder has no width yet
            val display = ad.activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = view.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // Converts pixels to dp for the adaptive size. A holder not yet laid out on a 1080 px
            // screen at density 2.75 gives 392.7, truncated to 392.
            val adWidth = (adWidthPixels / density).toInt()
            setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ad.activity, adWidth))
            adUnitId = AdConfig.admobBannerId
        }

        val req = AdRequest.Builder().apply {
            addKeyword(AdConfig.targetKeywordCar)
            addKeyword(AdConfig.targetKeywordFashion)
            addKeyword(AdConfig.targetKeywordInsurance)
            addKeyword(AdConfig.targetKeywordSport)
            addKeyword(AdConfig.targetKeywordHealth)
        }.build()

        // The listener receives the holder, the banner and BannerAdmobListener, whose onError
        // moves the banner to the next network.
        banner.adListener = AdmobBannerListener(view, banner, local)
        // load ad.
        banner.loadAd(req)


    }
    class BannerAdmobListener(private val view: LinearLayoutCompat) : AdErrorListener {

        override fun onError(msg: String) {
            if (AdLog.level > 0) {
                AdLog.error(null, msg)
            }
            loadAd(AdType.BANNER, "ADMOB", view)
        }
    }

    /**
     * Builds and starts the native load in one chain. forNativeAd registers AdmobNativeListener
     * for loaded ads, and AdmobNativeAdListener wraps NativeAdmobListener, whose onError moves to
     * the next network. The request carries one fixed keyword instead of the five configured ones.
     */
    fun loadAdmobNative() {
        val ad = mAdManager.admob()
        val local = NativeAdmobListener()
            AdLoader.Builder(ad.activity, AdConfig.admobNativeId)
            .forNativeAd(AdmobNativeListener(ad))
            .withAdListener(AdmobNativeAdListener(local))
            .withNativeAdOptions(NativeAdOptions.Builder().build()).build()
            .loadAd(AdRequest.Builder().apply {
                addKeyword("B3EEABB8EE11C2BE770B684D95219ECB")
            }.build())
    }
}
