/*
 * Forwards info and warning messages to Android's log under a caller-given tag.
 */
package ak.im.utils

import android.util.Log

object Logger {
    fun i(tag: String, msg: String) = Log.i(tag, msg)

    fun w(tag: String, msg: String) = Log.w(tag, msg)
}
