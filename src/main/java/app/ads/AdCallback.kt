/*
 * Receives the close of a full-screen ad; MainActivity answers it with a toast.
 */
package app.ads

interface AdCallback {
    fun onDismissed()
}
