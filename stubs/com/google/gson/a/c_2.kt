// Stand-in: the app's short name for Gson's SerializedName; Gson does the work.
package com.google.gson.a

typealias c_2 = com.google.gson.annotations.SerializedName
