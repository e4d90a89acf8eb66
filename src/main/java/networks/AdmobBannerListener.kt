/*
 * Answers an AdMob banner load for one holder view; a failure passes only the error's message to
 * the AdErrorListener and leaves the holder as it was.
 */
package networks

import androidx.appcompat.widget.LinearLayoutCompat
import app.ads.AdErrorListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdmobBannerListener(
    private val view: LinearLayoutCompat,
    private val banner: AdView,
    private val local: AdErrorListener,
) : AdListener() {

    override fun onAdLoaded() {
        // The loaded banner becomes the holder's only child.
        view.removeAllViews()
        view.addView(banner)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        local.onError(error.message)
    }
}
