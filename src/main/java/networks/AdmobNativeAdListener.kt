/*
 * Handles only a failed AdMob native load, passing its message on; a filled load is taken by
 * AdmobNativeListener.
 */
package networks

import app.ads.AdErrorListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdmobNativeAdListener(private val local: AdErrorListener) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        local.onError(error.message)
    }
}
