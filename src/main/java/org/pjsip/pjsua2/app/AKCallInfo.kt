/*
 * Describes one call as JSON-ready data: type, status, length, caller and callee, written out
 * under snake_case keys through Gson. The companion lists those keys, the allowed type and status
 * strings, and a converter that serializes an instance. The TYPE and STATUS annotations tie the
 * two string properties to those allowed values, but only for source checks.
 */
package org.pjsip.pjsua2.app

import ak.g.c_2.GsonUtil
import android.support.annotation.StringDef
import com.google.gson.annotations.SerializedName

class AKCallInfo {
    /**
     * This key and the other serialized names must stay equal to the KEY_ constants below, or the
     * constants stop naming real JSON fields.
     */
    @SerializedName("call_type")
    @Companion.TYPE
    var callType: String? = ""
        get() = field
        set(callType) {
            field = callType
        }
    @SerializedName("status")
    @Companion.STATUS
    var callStatus: String? = ""
        get() = field
        set(callStatus) {
            field = callStatus
        }
    @SerializedName("length")
    var length: Long = 0
        get() = field
        set(length) {
            field = length
        }
    @SerializedName("caller")
    var caller: String? = ""
        get() = field
        set(caller) {
            field = caller
        }
    @SerializedName("callee")
    var callee: String? = ""
        get() = field
        set(callee) {
            field = callee
        }

    companion object {
        const val KEY_CALL_TYPE = "call_type"
        const val KEY_STATUS = "status"
        const val KEY_LENGTH = "length"
        const val KEY_CALLER = "caller"
        const val KEY_CALLEE = "callee"
        const val AUDIO_P2P = "audio_p2p"
        const val VIDEO_P2P = "video_p2p"

        const val CANCEL = "cancel"
        const val REJECT = "reject"
        const val TIMEOUT = "timeout"
        const val ACCEPTED = "accepted"
        const val CALLING = "calling"

        @JvmStatic
        fun convertCallInfoToJson(info: AKCallInfo): String {
            return GsonUtil.akGson().toJson(info)
        }

        /**
         * With SOURCE retention the allowed-value check exists only for tooling. At runtime any
         * string, or null, can still be stored.
         */
        @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
        @StringDef(AUDIO_P2P, VIDEO_P2P)
        annotation class TYPE

        @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
        @StringDef(CANCEL, REJECT, TIMEOUT, ACCEPTED, CALLING)
        annotation class STATUS
    }

}
