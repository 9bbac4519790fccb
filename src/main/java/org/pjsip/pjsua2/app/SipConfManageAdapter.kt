/*
 * Shows a list of conference member names in a RecyclerView, one name per row, and marks every row
 * as video when the adapter is built for a video call.
 */
package org.pjsip.pjsua2.app

import ak.f.visible
import ak.g.R
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

class SipConfManageAdapter(private val context: Context, private val members: List<String>?, private val isVideo: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as empty, so binding never runs and the non-null assertion in
     * onBindViewHolder holds.
     */
    override fun getItemCount() = members?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LayoutInflater.from(context).inflate(R.layout.sip_conf_member_item, parent, false)
        // The marker is only ever made visible here, never hidden, so rows in an audio adapter
        // keep the layout's own setting.
        if (isVideo) row.findViewById(R.id.member_video).visible()
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView.findViewById(R.id.member_name) as TextView).text = members!![position]
    }
}
