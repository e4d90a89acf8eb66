/*
 * Checks how AdController falls back from one ad network to the next, with each test breaking a
 * chosen network through AdConfig. AdController and AdConfig are global objects, so @Before
 * installs a new AdManager and @After puts the config back. Every ad answer is posted to the main
 * looper, so each test runs idle() before its checks.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.gms.ads.AdView
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import manager.AdManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdControllerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Never attached to a window, the holder is never laid out, so its width stays 0.
     */
    private val holder = LinearLayoutCompat(activity)

    private class Count : AdCallback {
        var n = 0

        override fun onDismissed() {
            n++
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun start() {
        AdController.mAdManager = AdManager(activity)
    }

    @After
    fun restoreConfig() {
        AdConfig.networkOrder = listOf("ADMOB", "UNITY")
        AdConfig.admobBannerId = "ca-app-pub-3940256099942544/6300978111"
        AdConfig.admobInterstitialId = "ca-app-pub-3940256099942544/1033173712"
        AdConfig.admobNativeId = "ca-app-pub-3940256099942544/2247696110"
        AdConfig.placeholderCode = "1234567"
        AdConfig.unityRewardedPlacement = "Rewarded_Android"
    }

    @Test
    fun failedAdmobBannerLeavesTheUnityBannerAloneInTheHolder() {
        // This ID is not of the form ca-app-pub-<digits>/<digits>, so AdRequest.answer fails the
        // AdMob banner load.
        AdConfig.admobBannerId = "banner"
        AdController.loadAdmobBanner(holder)
        idle()
        assertEquals(1, holder.childCount)
        assertTrue(holder.getChildAt(0) is BannerView)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun bannerOfAHolderNotLaidOutIsAsWideAsTheScreenInDp() {
        AdController.loadAdmobBanner(holder)
        idle()
        val metrics = activity.resources.displayMetrics
        val banner = holder.getChildAt(0) as AdView
        // The expected width is pixels over density; xxhdpi sets the density to 3, so a screen 960
        // px wide gives 320.
        assertEquals((metrics.widthPixels / metrics.density).toInt(), banner.getAdSize()!!.width)
    }

    @Test
    fun failedAdmobInterstitialLoadsUnitysInstead() {
        // AdRequest fails this ID, so AdmobInterstitialLoadListener clears the slot and calls
        // onError; the Unity interstitial is expected to be READY after that.
        AdConfig.admobInterstitialId = "interstitial"
        AdController.loadAdmobInterstitial()
        idle()
        assertNull(AdController.mAdManager.admob().interstitial)
        assertEquals(UnityAds.PlacementState.READY, UnityAds.getPlacementState(AdConfig.unityInterstitialPlacement))
    }

    @Test
    fun showAdGoesDownTheOrderAndDismissesWhenNothingIsLeft() {
        AdConfig.networkOrder = listOf("ADMOB", "STARTAPP", "UNITY")
        val closed = Count()
        val callback = Count()
        // closed goes in as AdController.adCallback and callback as showAd's argument, so the two
        // counts tell the two paths apart.
        AdController.adCallback = closed
        AdController.loadAd(AdType.INTER, "ADMOB")
        AdController.loadUnityInterstitial()
        idle()

        // StartApp's ad is shown first; once spent, StartApp's turn passes on to Unity's.
        AdController.showAd(callback, "ADMOB")
        idle()
        AdController.showAd(callback, "ADMOB")
        idle()
        assertEquals(2, closed.n)
        assertEquals(0, callback.n)

        // After two shows have each closed an ad, this one is expected to reach the passed
        // callback instead, leaving closed at 2.
        AdController.showAd(callback, "ADMOB")
        idle()
        assertEquals(2, closed.n)
        assertEquals(1, callback.n)
    }

    @Test
    fun failedAdmobNativePassesOverUnityToBothStartAppRequests() {
        AdConfig.admobNativeId = "native"
        AdConfig.networkOrder = listOf("ADMOB", "UNITY", "STARTAPP")
        AdController.loadAdmobNative()
        idle()
        val startApp = AdController.mAdManager.startApp()
        assertNull(AdController.mAdManager.admob().nativeAd)
        // StartAppNativeAd makes as many ads as its NativeAdPreferences count, which starts at 1,
        // so a size of 1 means one ad per request.
        assertEquals(1, startApp.nativeAds.size)
        assertEquals(1, startApp.secondaryNativeAds.size)
    }

    @Test
    fun rewardedFailuresAreReportedAndNothingLoads() {
        AdConfig.unityRewardedPlacement = ""
        AdController.loadAd(AdType.REWARDED, "ADMOB")
        // A game ID that is not all digits leaves Unity Ads uninitialized once the new AdManager's
        // unity() runs initialize.
        AdConfig.placeholderCode = "game"
        AdController.mAdManager = AdManager(activity)
        AdController.loadAd(AdType.REWARDED, "ADMOB")
        // UnityAds.load picks its error when called but posts the report, so the first load's
        // message arrives only here, after any report made at once; that puts "No placement given"
        // last.
        idle()
        val reports = ShadowLog.getLogsForTag("ErrorReporter").map { it.msg }
        assertEquals(listOf("unity sdk not initialized", "No placement given"), reports)
        assertEquals(UnityAds.PlacementState.NOT_AVAILABLE, UnityAds.getPlacementState(""))
    }
}
