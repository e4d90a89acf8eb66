package zd

import android.util.Log

/*
AdController's log: f() is above 0 while logging is on.
*/
object a_2 {

    var level : Int = 1

    fun f() : Int = level

    fun a(t: String?, msg: String) {
        Log.d(t ?: "AdController", msg)
    }

    fun d(t: String?, msg: String) {
        Log.e(t ?: "AdController", msg)
    }
}
