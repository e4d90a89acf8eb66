/*
 * Logs each report as an error under the tag "ErrorReporter", where the tests read it back.
 */
package reporting

import android.util.Log

class ErrorReporter {

    fun report(msg: String) {
        Log.e("ErrorReporter", msg)
    }
}
