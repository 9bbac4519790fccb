/*
 * Hands out one shared Gson instance, created once with default settings.
 */
package ak.g.c_2

import com.google.gson.Gson

object GsonUtil {
    private val gson = Gson()

    fun akGson() = gson
}
