/*
 * Shows the members of the current conference call in a list, taking them from VoIpManager's
 * ordinary call if there is one, or else from its three-tee call. onCreate builds the layout and
 * then calls init, which wires the back button, chooses the member list, sets the adapter and
 * subscribes to EventBus. onDestroy unsubscribes. Events delivered on the main thread redraw the
 * list, and a kick event for the shown call closes the screen.
 */
package org.pjsip.pjsua2.app

import ak.f.gone
import ak.f.visible
import ak.g.R
import ak.im.ui.activity.SwipeBackActivity
import ak.im.utils.Logger

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Window
import android.widget.TextView

import de.greenrobot.event.EventBus

class SipConferenceManageActivity : SwipeBackActivity() {
    private var mRecylerView: RecyclerView? = null
    private var mBackTxtBtn: TextView? = null
    private var mAdapter: SipConfManageAdapter? = null

    private fun init() {
        mBackTxtBtn = findViewById(R.id.tv_title_back) as TextView
        mBackTxtBtn?.setOnClickListener { finish() }
        mRecylerView = findViewById(R.id.conference_member) as RecyclerView
        mRecylerView?.layoutManager = LinearLayoutManager(this)
        // Both calls are read once here, and the adapter keeps whichever member list is chosen.
        val call = VoIpManager.getInstance().getmCurrentCall()
        val threeTeeCall = VoIpManager.getInstance().currentThreeTeeCall
        // With no call at all, the screen closes before an adapter is made or EventBus is joined.
        if (call == null && threeTeeCall == null) {
            Logger.w(TAG, "current call is null")
            finish()
            return
        }
        // The ordinary call is chosen when both exist, and only it sets the title. Three-tee
        // members are always passed with video set to true.
        mAdapter = if (call != null) {
            mBackTxtBtn?.text = getString(R.string.audio_conf)
            SipConfManageAdapter(this, call.callees, call.isVideo)
        } else {
            SipConfManageAdapter(this, threeTeeCall?.list, true)
        }
        mRecylerView?.adapter = mAdapter
        // Registering last means events only arrive after mAdapter has been assigned.
        EventBus.getDefault().register(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Exceptions during setup are printed and not rethrown, so the activity stays open.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_video_reference_manage_layout)
            init()
        } catch(ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun onEventMainThread(event: AKSipCallEvent) {
        val threeTeeCall = VoIpManager.getInstance().currentThreeTeeCall
        val call = VoIpManager.getInstance().getmCurrentCall()
        // As in init, the ordinary call is checked first.
        val roomId = if (call != null) call.akeyCallId else if (threeTeeCall != null) threeTeeCall.roomId
        else {
            Logger.w(TAG, "illegal state after receive a sip event")
            finish()
            return

        }
        Logger.i(TAG, "we recv one event,check fk source:" + event.eventSource)
        // type 3: this side was kicked out of the call
        if (event.type != 3) {
            Logger.i(TAG, "recv call event:" + event.type + "," + mAdapter)
            if (mAdapter != null) mAdapter!!.notifyDataSetChanged()
        } else {
            Logger.w(TAG, "receive kicked msg,hangup")
            // A kick only closes the screen when its callId equals the shown room, for example the
            // ordinary call's akeyCallId. Kicks for other calls are ignored.
            if (roomId == event.callId)
                finish()
        }
    }

    private fun refreshView() {
        // On every resume the conference view is shown, the other view is hidden, and the list is
        // redrawn.
        findViewById(R.id.sip_conf_view).visible()
        findViewById(R.id.conf_gone_view).gone()
        mAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        refreshView()
    }

    fun onEventMainThread(event: ThreeTeeCallStatusChanged) {
        // Three-tee status changes only redraw the list. They never close the screen.
        if (mAdapter != null)
            mAdapter!!.notifyDataSetChanged()
    }

    companion object {
        private var TAG = "SipReferenceManageActivity"
    }
}
