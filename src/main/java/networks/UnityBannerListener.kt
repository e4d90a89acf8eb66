/*
 * Takes a Unity banner that failed to load out of the holder and sends its message to the error
 * listener; a loaded banner is not acted on here.
 */
package networks

import androidx.appcompat.widget.LinearLayoutCompat
import app.ads.AdErrorListener
import com.unity3d.services.banners.BannerView

class UnityBannerListener(
    private val view: LinearLayoutCompat,
    private val local: AdErrorListener,
) : BannerView.IListener {

    override fun onBannerFailedToLoad(bannerAdView: BannerView, errorMessage: String) {
        // The failed banner leaves the holder before the next network's goes in.
        view.removeView(bannerAdView)
        local.onError(errorMessage)
    }
}
