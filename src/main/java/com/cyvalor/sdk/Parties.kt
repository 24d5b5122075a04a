/*
 * Keeps the call's parties in an ordered list plus a map keyed by JID, and manages each party's
 * visibility rank, which decides who is shown. addParty and removeParty keep the list and map in
 * step, and lookups by JID use one or the other. setVisibleOnly, setVisible and prepareVisibleList
 * rewrite ranks; a party counts as visible while its rank is above -2. setActiveSpeaker only
 * records a JID, which prepareVisibleList later adds at rank 0.
 */
package com.cyvalor.sdk

import com.cyvalor.sdk.call.VmParty
import com.cyvalor.sdk.extension.stringToJid
import com.cyvalor.sdk.extension.toPartyId
import org.json.JSONException

class Parties : ArrayList<VmParty>() {
    /**
     * Parties whose jid() is null are added to the list but not to this map, so setVisibleOnly and
     * the active speaker lookup cannot reach them.
     */
    private val partiesMap = hashMapOf<String, VmParty>()
    private var activeSpeakerJid = ""

    /**
     * Matches on a prefix of the party id derived from the stored JID, so the first party in list
     * order whose id starts with partyId wins.
     */
    private fun getById(partyId: String): VmParty? {
        return this.firstOrNull { it.optString(PartyAttributes.KEY_JID).stringToJid().toPartyId().startsWith(partyId) }
    }

    /**
     * Works on a copy of the visible list and sorts it by ascending rank; sortBy is stable, so
     * equal ranks keep list order.
     */
    private fun getVisibleListOrdered(): List<VmParty> {
        return getVisibleList().toMutableList().also {
            if (it.size > 1) {
                it.sortBy(VmParty::visibility)
            }
        }
    }

    fun addParty(vmParty: VmParty) {
        add(vmParty)
        vmParty.jid()?.let {
            partiesMap[it] = vmParty
        }
    }

    fun getByJid(jid: String?): VmParty? {
        if (jid == null) return null
        return try {
            // Linear scan of the list, not the map; a JSONException thrown while reading a JID
            // makes the whole lookup return null.
            this.firstOrNull { it.jid() == jid }
        } catch (e: JSONException) {
            null
        }
    }

    fun getVisibleList() = this.filter { it.visibility() > -2 }

    /**
     * getString throws JSONException for a party with no JID key, which ends the scan and returns
     * false even if a later party would match.
     */
    fun has(jidLocalPart: String): Boolean {
        try {
            for (participant in this) {
                val jid = participant.getString(PartyAttributes.KEY_JID)
                if (jid.startsWith(jidLocalPart)) {
                    return true
                }
            }
        } catch (ignored: JSONException) {
        }
        return false
    }

    fun hideParty(vmParty: VmParty) {
        // Only acts if this exact party is in the list, then hides the first party with the same
        // JID, which may be a different instance.
        if (this.contains(vmParty)) {
            val dbParty = getByJid(vmParty.jid())
            dbParty?.hide()
        }
    }

    fun prepareVisibleList(max: Int): List<VmParty> {
        var idx = 0
        val list: MutableList<VmParty> = ArrayList()
        // With fewer visible parties than max, the first max parties in list order get ranks 0, 1,
        // 2 and so on, whatever their current rank; for example, with max 3 and 5 parties, the
        // last two stay unchanged.
        if (this.getVisibleList().size < max) {
            for (party in this) {
                party.setVisibility(idx)
                list.add(party)
                if (++idx == max) break
            }
        } else {
            // Otherwise visible parties are walked in rank order, skipping rank -1, and those past
            // max are hidden but still returned; for example, with max 2 and ranks 0, 1, 5, the
            // rank-5 party is hidden.
            this.getVisibleListOrdered().forEach {
                if (it.visibility() >= 0) {
                    if (++idx > max) {
                        it.hide()
                    }
                    list.add(it)
                }
            }
        }

        if (activeSpeakerJid.isNotEmpty()) {
            // The active speaker is forced to rank 0 and added after the other entries.
            partiesMap[activeSpeakerJid]?.let {
                it.setVisibility(0)
                list.add(it)
            }
        }

        VmLogger.logSimple(TAG, "prepareVisibleList ${list.joinToString { "${it.id()} : ${it.visibility()}" }}")
        return list
    }

    fun setActiveSpeaker(vmParty: VmParty) {
        // A null JID is stored as an empty string, which prepareVisibleList treats as no active
        // speaker.
        activeSpeakerJid = vmParty.jid() ?: ""
    }

    fun setVisibleOnly(jids: List<String>) {
        // Every visible party is first pushed to rank 100. The listed JIDs then get ranks 0 onward
        // in the given order, with unknown JIDs not consuming a rank; for example, [a, x, b] with
        // x unknown gives a=0 and b=1.
        getVisibleList().forEach { it.setVisibility(100) }
        var idx = 0
        for (jid in jids) {
            val party = partiesMap[jid]
            if (party != null) {
                party.setVisibility(idx)
                idx++
            }
        }
    }

    fun setVisible(party: VmParty?) {
        VmLogger.logSimple(TAG, "setVisible $party")
        if (party != null) {
            try {
                // The chosen party is set to -1 first, so it is inside the visible list and is
                // incremented along with the others, while every other visible party moves up one
                // rank.
                party.put(ModerationAttributeNames.VISIBLE, -1)
                getVisibleList().forEach { it.put(ModerationAttributeNames.VISIBLE, it.visibility() + 1) }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun removeParty(vmParty: VmParty) {
        // Removes the party from both the list and the map so lookups stay consistent.
        remove(vmParty)
        vmParty.jid()?.let { partiesMap.remove(it) }
    }

    companion object {
        private const val TAG = "Parties"
    }
}
