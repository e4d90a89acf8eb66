/*
 * Starts MainActivity under Robolectric and checks that each load it begins has filled. It then
 * clicks the button and expects the interstitial's close to bring the toast and a new
 * interstitial.
 */
package app

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import app.ads.AdConfig
import app.ads.AdController
import com.google.android.gms.ads.AdView
import com.unity3d.ads.UnityAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startLoadsEachAdAndShowAdEndsWithAToast() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Every ad answer is posted to the main looper, so nothing has loaded before this runs.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val admob = AdController.mAdManager.admob()
        val interstitial = admob.interstitial

        // The holder is the layout's first child, and a filled AdMob banner has been put into it.
        assertTrue((root.getChildAt(0) as ViewGroup).getChildAt(0) is AdView)
        assertNotNull(interstitial)
        assertNotNull(admob.nativeAd)
        assertEquals(UnityAds.PlacementState.READY, UnityAds.getPlacementState(AdConfig.unityRewardedPlacement))

        (root.getChildAt(1) as Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ad closed", ShadowToast.getTextOfLatestToast())
        // The closed interstitial is replaced by a newly loaded one.
        assertNotNull(admob.interstitial)
        // InterstitialAd.load makes a new object for each fill, so the reloaded ad is not the one
        // that was shown.
        assertNotSame(interstitial, admob.interstitial)
    }
}
