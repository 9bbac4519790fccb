/*
 * Drives the conference management screen under Robolectric. It puts calls in the shared
 * VoIpManager fields, posts call events on the default EventBus, and reads back the title and
 * member rows. It expects the current call to take priority over the ThreeTee room, a missing call
 * to close the screen, and event handling to stop after destroy.
 */
package org.pjsip.pjsua2.app

import ak.g.R
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import de.greenrobot.event.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SipConferenceManageActivityTest {
    private fun start(call: AKSipCall?, threeTeeCall: ThreeTeeCall?): SipConferenceManageActivity {
        VoIpManager.mCurrentCall = call
        VoIpManager.currentThreeTeeCall = threeTeeCall
        // The fields are set first because the screen reads them while setup creates it, and
        // finding both empty makes it finish at once.
        return Robolectric.buildActivity(SipConferenceManageActivity::class.java).setup().get()
    }

    private fun post(event: Any) = EventBus.getDefault().post(event)

    // The title, then each row's name with its Video label where that shows.
    private fun SipConferenceManageActivity.shown(): List<String> {
        // Runs queued main-looper work so that pending list updates and layout are done before the
        // rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = findViewById(R.id.conference_member) as RecyclerView
        return listOf((findViewById(R.id.tv_title_back) as TextView).text.toString()) + (0 until list.childCount).map {
            val row = list.getChildAt(it)
            (row.findViewById(R.id.member_name) as TextView).text.toString() + if (row.findViewById(R.id.member_video).isShown) " Video" else ""
        }
    }

    @Test
    fun showsTheMembersOfTheCurrentCall() {
        var screen = start(AKSipCall("c1", false, mutableListOf("alice", "bob")), ThreeTeeCall("r1", mutableListOf("carol")))
        assertEquals(listOf("Audio conference", "alice", "bob"), screen.shown())
        // The rows show only once sip_conf_view does.
        assertFalse(screen.findViewById(R.id.conf_gone_view).isShown)

        // With no current call the room's list is shown instead, and every row is marked as video.
        screen = start(null, ThreeTeeCall("r1", mutableListOf("carol")))
        assertEquals(listOf("Video conference", "carol Video"), screen.shown())

        assertTrue(start(null, null).isFinishing)
        assertTrue(ShadowLog.getLogs().any { it.msg == "current call is null" })
    }

    @Test
    fun followsTheCallEvents() {
        val call = AKSipCall("c1", true, mutableListOf("alice"))
        val screen = start(call, ThreeTeeCall("r1", mutableListOf()))
        call.callees.add("bob")
        // A type 1 event makes the screen re-read the call, so the added member appears even
        // though the event's id matches only the room.
        post(AKSipCallEvent(1, "r1", "sip"))
        // The title stays the audio one even though this call is video; only the row markers
        // follow isVideo.
        assertEquals(listOf("Audio conference", "alice Video", "bob Video"), screen.shown())
        call.callees.add("carol")
        post(ThreeTeeCallStatusChanged())
        // The title plus three rows.
        assertEquals(4, screen.shown().size)
        // A kick closes the screen only for the call that it shows.
        post(AKSipCallEvent(3, "r1", "sip"))
        assertFalse(screen.isFinishing)
        post(AKSipCallEvent(3, "c1", "sip"))
        assertTrue(screen.isFinishing)

        val roomScreen = start(null, ThreeTeeCall("r1", mutableListOf()))
        post(AKSipCallEvent(3, "r1", "sip"))
        assertTrue(roomScreen.isFinishing)

        val open = start(call, null)
        val destroyed = Robolectric.buildActivity(SipConferenceManageActivity::class.java).setup().destroy().get()
        VoIpManager.mCurrentCall = null
        post(AKSipCallEvent(1, "c1", "sip"))
        // Re-reading the current call, which is now null, closes the open screen, while the
        // destroyed one no longer reacts to events.
        assertTrue(open.isFinishing)
        assertFalse(destroyed.isFinishing)
    }

    @Test
    fun backClosesTheScreen() {
        val screen = start(AKSipCall("c1", false, mutableListOf()), null)
        screen.findViewById(R.id.tv_title_back).performClick()
        assertTrue(screen.isFinishing)
    }
}
