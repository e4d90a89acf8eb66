/*
 * Function object that resumes showAd at the network after STARTAPP.
 */
package app.ads

class StartAppShowInvoker(private val callback: AdCallback) : () -> Unit {

    override fun invoke() {
        AdController.showAd(callback, "STARTAPP")
    }
}
