/*
 * The four ad formats; AdController.loadAd takes one to say what to load.
 */
package app.ads

enum class AdType {
    INTER,
    BANNER,
    NATIVE,
    REWARDED,
}
