// Stand-in for the host's logger: hands on to android.util.Log.
package com.yy.mobile.util.log

import android.util.Log

/**
 * info runs String.format only when args are given, so a lone message is logged as written.
 */
object MLog {
    fun info(tag: String, format: String, vararg args: Any?) {
        Log.i(tag, if (args.isEmpty()) format else format.format(*args))
    }

    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun error(tag: String, t: Throwable) {
        Log.e(tag, t.message, t)
    }
}
