/*
 * Reports a full-screen ad's failure message or its dismissal.
 */
package app.ads

interface FullScreenAdListener {
    fun onError(msg: String)
    fun onDismissed()
}
