/*
 * Shows the participants of a call as a RecyclerView list, one ItemUserBinding row per CallUser.
 * Assigning a new list to collection redraws every row, and clickListener is handed to each row
 * when it binds, so rows already on screen keep the listener they were bound with. Each row shows
 * the participant's name, a role line built from the owner, moderator and self flags, a generated
 * avatar, and mic and camera toggles whose visibility, checked state and dimming follow the
 * participant's flags.
 */
package com.cyvalor.features.call.users

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.util.AvatarGeneratorAlt
import com.cyvalor.databinding.ItemUserBinding
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class UsersAdapter @Inject constructor() : RecyclerView.Adapter<UsersAdapter.ViewHolder>() {

    /**
     * Every assignment triggers a full notifyDataSetChanged, even when the same list is assigned
     * again, and the list is read-only, so updates are made by assigning a new list.
     */
    internal var collection by Delegates.observable(listOf<CallUser>()) { _, _, _ -> notifyDataSetChanged() }
    /**
     * The listener is read at bind time, so replacing it affects only rows bound afterwards.
     */
    internal var clickListener: (CallUser) -> Unit = {}

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(collection[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = collection.size

    class ViewHolder(val binding: ItemUserBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(participant: CallUser, onClick: (CallUser) -> Unit) {
            binding.textUserName.text = participant.name
            // For an owner who is a moderator and the current user, this gives the owner,
            // moderator and me strings joined by commas; a plain participant gets only the
            // participant string.
            binding.textRole.text = buildString {
                if (participant.isOwner) append("${getString(R.string.owner)}, ")
                append(getString(if (participant.isModerator) R.string.moderator else R.string.participant))
                if (participant.isSelf) append(", ${getString(R.string.me)}")
            }
            binding.root.setOnClickListener { onClick(participant) }
            // The participant name is passed as both arguments.
            AvatarGeneratorAlt.setAvatar(binding.imageAvatar, participant.name, participant.name)
            binding.imageWantShare.visibility = View.GONE
            // The current user and moderators always get both toggles, while other participants
            // show the mic toggle only when isCanSpeak is set and the video toggle only when
            // isVisible is set.
            if (participant.isSelf || participant.isModerator) {
                binding.toggleMic.visibility = View.VISIBLE
                binding.toggleVideo.visibility = View.VISIBLE
            } else {
                binding.toggleMic.isVisible = participant.isCanSpeak
                binding.toggleVideo.isVisible = participant.isVisible
            }

            binding.imageWantSpeak.visibility =
                if (participant.isWantSpeak) View.VISIBLE else View.GONE
            binding.imageWantSpeak.alpha = if (participant.isPresenter) 1F else 0.6F
            binding.imageWantSpeak.isEnabled = !participant.isWantSpeak

            binding.imageWantShare.alpha = if (participant.isPresenter) 1F else 0.6F
            binding.imageWantShare.isEnabled = !participant.isWantShare

            // The check state is inverted: the mic toggle is checked when the mic is off, and the
            // camera toggle below works the same way.
            binding.toggleMic.isChecked = !participant.camMicState.mic
            // A mic toggle is dimmed to 0.6 alpha when the participant may not speak, and is
            // disabled while they are asking to speak.
            binding.toggleMic.alpha = if (participant.isCanSpeak) 1F else 0.6F
            binding.toggleMic.isEnabled = !participant.isWantSpeak

            binding.toggleVideo.isChecked = !participant.camMicState.cam
            binding.toggleVideo.alpha = if (participant.isVisible) 1F else 0.6F
        }

        /**
         * Strings are resolved through the row's own context.
         */
        private fun getString(@StringRes id: Int): String {
            return binding.root.context.getString(id)
        }
    }
}
