/*
 * Receives the failure message from a banner or native load.
 */
package app.ads

interface AdErrorListener {
    fun onError(msg: String)
}
