package c6

import android.view.View

object i_2 {

    /**
     * Checks that a banner holder is there before a banner goes into it.
     */
    fun o(view: View?) {
        checkNotNull(view) { "no banner holder" }
    }
}
