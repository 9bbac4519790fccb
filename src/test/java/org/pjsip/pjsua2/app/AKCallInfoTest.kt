/*
 * Checks that AKCallInfo serializes to JSON under its annotated key names, first with defaults of
 * empty strings and zero, then with every field set.
 */
package org.pjsip.pjsua2.app

import org.junit.Assert.assertEquals
import org.junit.Test

class AKCallInfoTest {
    @Test
    fun convertsCallInfoToJsonUnderTheAnnotatedKeys() {
        val info = AKCallInfo()
        // The expected string also fixes the order of the keys.
        assertEquals("""{"call_type":"","status":"","length":0,"caller":"","callee":""}""", AKCallInfo.convertCallInfoToJson(info))
        info.callType = AKCallInfo.VIDEO_P2P
        info.callStatus = AKCallInfo.ACCEPTED
        info.length = 42
        info.caller = "alice"
        info.callee = "bob"
        assertEquals("""{"call_type":"video_p2p","status":"accepted","length":42,"caller":"alice","callee":"bob"}""",
                AKCallInfo.convertCallInfoToJson(info))
    }
}
