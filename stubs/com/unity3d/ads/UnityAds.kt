package com.unity3d.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.unity3d.services.core.properties.SdkProperties

/*
Stand-in for the Unity Ads SDK, which is not served here. Initializing with a game ID of digits
succeeds at once, any other fails, and each start of the app begins with nothing loaded; a
placement loads while the SDK is initialized and the placement is not empty, and a loaded
placement is READY until it is shown. Load and show answer later on the main looper, as the
network does.
*/
object UnityAds {

    /**
     * There are two states here; the SDK's PlacementState also has DISABLED, WAITING and NO_FILL.
     */
    enum class PlacementState { READY, NOT_AVAILABLE }

    private val loaded = mutableSetOf<String>()

    @JvmStatic
    fun initialize(context: Context, gameId: String) {
        // Initialization is settled at once here, while the SDK initializes in the background and
        // reports through a listener.
        SdkProperties.initialized = gameId.isNotEmpty() && gameId.all { it.isDigit() }
        loaded.clear()
    }

    /** Why a load of placementId fails now, or null when it fills. */
    internal fun loadError(placementId: String) = when {
        !SdkProperties.isInitialized() -> "Unity Ads is not initialized"
        placementId.isEmpty() -> "No placement given"
        else -> null
    }

    @JvmStatic
    fun load(placementId: String, listener: IUnityAdsLoadListener) {
        val error = loadError(placementId)
        Handler(Looper.getMainLooper()).post {
            if (error == null) {
                loaded += placementId
                listener.onUnityAdsAdLoaded(placementId)
            } else {
                listener.onUnityAdsFailedToLoad(placementId, error)
            }
        }
    }

    @JvmStatic
    fun getPlacementState(placementId: String) =
        if (placementId in loaded) PlacementState.READY else PlacementState.NOT_AVAILABLE

    @JvmStatic
    fun show(activity: Activity, placementId: String, listener: IUnityAdsShowListener?) {
        val main = Handler(Looper.getMainLooper())
        main.post {
            if (loaded.remove(placementId)) {
                listener?.onUnityAdsShowStart(placementId)
                main.post { listener?.onUnityAdsShowComplete(placementId) }
            } else {
                listener?.onUnityAdsShowFailure(placementId, "Placement '$placementId' is not ready")
            }
        }
    }
}
