/*
 * Mutable settings read by AdController: the network fallback order, ad unit IDs, request keywords
 * and Unity placement names.
 */
package app.ads

/*
Network order, ad unit IDs, targeting keywords and placements.
*/
object AdConfig {

    /**
     * AdController looks up a network here and moves to the entry after it, so list order is
     * fallback order; names it does not handle end the chain.
     */
    var networkOrder = listOf(
        "ADMOB",
        "UNITY",
    )

    /**
     * loadStartAppBanner only checks this for emptiness and never passes it to the Banner.
     */
    var startAppBannerId : String = ""
    var admobBannerId : String = "ca-app-pub-3940256099942544/6300978111"

    var admobInterstitialId : String = "ca-app-pub-3940256099942544/1033173712"
    var admobNativeId : String = "ca-app-pub-3940256099942544/2247696110"
    var admobRewardedId : String = "ca-app-pub-3940256099942544/3419835294"

    var retryLimit : Int = 5

    var targetKeywordCar : String = "car"
    var targetKeywordFashion : String = "fashion"
    var targetKeywordInsurance : String = "insurance"
    var targetKeywordSport : String = "sport"
    var targetKeywordHealth : String = "health"

    var placeholderCode : String = "1234567"

    var unityBannerPlacement : String = "Banner_Android"
    var unityInterstitialPlacement : String = "Interstitial_Android"
    var unityRewardedPlacement : String = "Rewarded_Android"

}
