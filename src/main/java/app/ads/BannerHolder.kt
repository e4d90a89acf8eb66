/*
 * Throws IllegalStateException with the message "no banner holder" when given a null view, and
 * does nothing otherwise.
 */
package app.ads

import android.view.View

object BannerHolder {

    /**
     * Checks that a banner holder is there before a banner goes into it.
     */
    fun check(view: View?) {
        checkNotNull(view) { "no banner holder" }
    }
}
