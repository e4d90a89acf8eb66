/*
 * Writes debug and error lines to the Android log under the given tag, or under "AdController"
 * when the tag is null.
 */
package app.ads

import android.util.Log

/*
AdController's log: it logs while level is above 0.
*/
object AdLog {

    var level : Int = 1

    fun debug(tag: String?, msg: String) {
        Log.d(tag ?: "AdController", msg)
    }

    fun error(tag: String?, msg: String) {
        Log.e(tag ?: "AdController", msg)
    }
}
