package ak.g.c_2

import com.google.gson.Gson

object a {
    private val gson = Gson()

    fun akGson() = gson
}
