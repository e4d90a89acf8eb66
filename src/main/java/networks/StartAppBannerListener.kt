/*
 * Reports a failed StartApp banner with a fixed message, since the callback brings only the banner
 * view.
 */
package networks

import android.view.View
import app.ads.AdErrorListener
import com.startapp.sdk.ads.banner.BannerListener

class StartAppBannerListener(private val local: AdErrorListener) : BannerListener {

    override fun onFailedToReceiveAd(banner: View) {
        local.onError("startapp banner failed to load")
    }
}
