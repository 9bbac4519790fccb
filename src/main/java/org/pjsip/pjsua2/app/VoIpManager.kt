/*
 * Keeps the current calls in one mutable singleton shared across the app, and defines the plain
 * data classes for calls, ThreeTee rooms, call events and the status-change signal.
 */
package org.pjsip.pjsua2.app

/** The current calls, which the SIP side of the app sets. */
object VoIpManager {
    var mCurrentCall: AKSipCall? = null
    var currentThreeTeeCall: ThreeTeeCall? = null

    fun getInstance() = this

    fun getmCurrentCall() = mCurrentCall
}

class AKSipCall(val akeyCallId: String?, val isVideo: Boolean, val callees: MutableList<String>)

class ThreeTeeCall(val roomId: String?, val list: MutableList<String>)

class AKSipCallEvent(val type: Int, val callId: String?, val eventSource: String?)

/**
 * Carries no data, so its type alone is the signal.
 */
class ThreeTeeCallStatusChanged
