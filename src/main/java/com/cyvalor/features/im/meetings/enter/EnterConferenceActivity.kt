/*
 * Picks which join screen to show when the activity starts: a join-by-link screen when the intent
 * carries data that JoinUri accepts, otherwise the manual join form. The link comes from the
 * data's refstr query parameter when that is present, and from the whole data string otherwise. It
 * is kept in currentLink for the link fragment. All three screens replace the same container. Only
 * the waiting room is pushed on the back stack, so back closes it before leaving the activity.
 */
package com.cyvalor.features.im.meetings.enter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.cyvalor.R
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.model.JoinUri
import com.cyvalor.core.presentation.BaseActivityOld
import com.cyvalor.core.util.appevents.EventsProducer

/**
 * Screen for joining a meeting, either by the link passed in the intent data or manually.
 */
class EnterConferenceActivity : BaseActivityOld() {

    override val titleRes = R.string.join_a_meeting

    /**
     * Stays empty unless onCreate accepts a link, and showJoinByLink reads it, so it must be set
     * before that call.
     */
    private var currentLink = ""

    override val addDefaultFragment = false

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventsProducer.d(TAG, "DATA : ${intent.data}")

        if (intent == null || intent.data == null) {
            showManualJoin()
        } else {
            // For data such as "...?refstr=abc", the link becomes "abc"; without refstr, or with
            // it empty, the full data string is used.
            val refstrProperty = Uri.parse(intent.data.toString()).getQueryParameter("refstr")

            try {
                val link = if (refstrProperty.isNullOrEmpty()) intent.data.toString() else refstrProperty
                // Building JoinUri serves as the check here: if it or reading confId throws, the
                // catch sends the user to manual join.
                val joinUri = if (refstrProperty.isNullOrEmpty()) {
                    JoinUri(intent.data.toString())
                } else {
                    JoinUri(refstrProperty)
                }

                EventsProducer.d(TAG, "JoinUri : $joinUri")
                EventsProducer.d(TAG, "DATA : confId: ${joinUri.confId}")

                currentLink = link
                EventsProducer.d(TAG, "DATA : currentLink: $currentLink")
                showJoinByLink()
            } catch (ignored: Exception){
                showManualJoin()
            }
        }
    }

    fun showJoinByLink() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment: EnterConferenceByLinkFragment = EnterConferenceByLinkFragment.instance(currentLink)

        fragmentTransaction.replace(R.id.fragmentContainer, fragment)
        fragmentTransaction.commit()
        // Applies the replace at once rather than on a later main-thread pass.
        fragmentManager.executePendingTransactions()
    }

    fun showManualJoin() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment: EnterConferenceFragment = fragment()

        fragmentTransaction.replace(R.id.fragmentContainer, fragment)
        fragmentTransaction.commit()
        fragmentManager.executePendingTransactions()
    }

    fun showWaitingRoom(joinCallParams: JoinCallParams) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment: WaitingRoomFragment = WaitingRoomFragment.instance(joinCallParams)

        fragmentTransaction.replace(R.id.fragmentContainer, fragment)
        // This entry is what onBackPressed pops to return to the previous join screen.
        fragmentTransaction.addToBackStack("WaitingRoom")

        fragmentTransaction.commit()
        fragmentManager.executePendingTransactions()
    }

    override fun fragment() = EnterConferenceFragment()

    companion object {
        private const val TAG = "EnterConferenceActivity"

        @JvmStatic
        fun callingIntent(context: Context): Intent =
            Intent(context, EnterConferenceActivity::class.java)
    }
}
