/*
 * Shows one contact's details, looked up by the login passed in the navigation arguments. When the
 * view is created it subscribes to the view model's user, status and failure streams, then asks
 * the view model to load that login. The loaded contact fills the avatar, name, favorite toggle,
 * phone and email rows. Status can arrive inside the full contact or on its own stream, and both
 * paths go through handleContactStatus, so whichever arrives last is shown. Every navigation
 * action is built from the same name and login arguments.
 */
package com.cyvalor.features.im.contacts.info

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.model.ContactUserFull
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.extension.toColor
import com.cyvalor.core.extension.toText
import com.cyvalor.core.extension.toastShort
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentContactInfoBinding
import com.cyvalor.features.im.contacts.SimpleAdapter
import javax.inject.Inject

class ContactInfoFragment : BaseFragment(R.layout.fragment_contact_info) {

    @Inject
    lateinit var adapter: SimpleAdapter

    /**
     * Created lazily on first access, which happens in onViewCreated, using the factory from the
     * lambda.
     */
    private val viewModel by viewModels<ContactInfoViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentContactInfoBinding::bind)

    private val args: ContactInfoFragmentArgs by navArgs()

    companion object {
        private const val TAG = "ContactInfoFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, before onViewCreated first reads the view model, so whatever the
        // injector sets is in place by then.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Non-null emissions only. Each new contact re-renders every field and re-binds the
            // click listeners below.
            observeNotNull(selectedUser, ::handleContactInfo)
            observeNotNull(contactStatus, ::handleContactStatus)
            observe(failure, ::renderFailure)
        }
        binding.buttonBack.setOnClickListener { onBackClick() }
        binding.buttonChat.setOnClickListener { onChatClick() }
        binding.buttonCall.setOnClickListener { onCallClick() }
        binding.buttonCallVideo.setOnClickListener { onVideoCallClick() }
        binding.contactMedia.setOnClickListener { openChatFiles() }

        // Issued after the observers are registered, and again each time the view is recreated,
        // such as on returning from the back stack.
        viewModel.getUserInfo(args.login)
        EventsProducer.d(TAG, "onViewCrated")
    }

    // region Private
    private fun onBackClick() {
        findNavController().popBackStack()
    }

    private fun onChatClick() {
        showPersonalChat()
    }

    private fun onCallClick() {
        showCall()
    }

    private fun onVideoCallClick() {
        showCall(true)
    }

    /**
     * The default false gives a voice call. Only onVideoCallClick passes true.
     */
    private fun showCall(isVideoCall: Boolean = false) {
        val direction =
            ContactInfoFragmentDirections.actionNavContactInfoToNavCallingOut(
                name = args.name,
                login = args.login,
                isVideo = isVideoCall
            )
        findNavController().navigate(direction)
    }

    private fun showPersonalChat() {
        val action = ContactInfoFragmentDirections.actionChat(
            title = args.name,
            login = args.login,
            isGroup = false
        )
        findNavController().navigate(action)
    }

    private fun handleContactInfo(contactInfo: ContactUserFull) {
        EventsProducer.d(TAG, "onData $contactInfo")

        binding.imageAvatar.setImageBitmap(contactInfo.avatar)

        EventsProducer.d(TAG, "onData ${binding.textStatus.compoundDrawables[0]}")
        // Applies the status bundled with the contact. A later emission on the separate
        // contactStatus stream replaces it.
        handleContactStatus(contactInfo.status)

        binding.textName.text = contactInfo.name

        binding.toggleFavorite.isChecked = contactInfo.starred

        // Replaces any earlier listener on each emission, so it always uses the login of the
        // latest contact. Unlike a checked-change listener, it fires only on user clicks, so
        // setting isChecked above never calls setFavorite. The toggle has already switched when it
        // runs, so isChecked is the new state.
        binding.toggleFavorite.setOnClickListener {
            val isChecked = binding.toggleFavorite.isChecked
            EventsProducer.d(TAG, "setOnCheckedChangeListener $isChecked")
            viewModel.setFavorite(contactInfo.login, isChecked)
        }

        binding.textPhone.text = contactInfo.phone
        // An empty phone hides the whole row, although its text is still assigned above.
        binding.contactPhone.visibility = if (contactInfo.phone.isNotEmpty()) View.VISIBLE else View.GONE
        binding.contactPhone.setOnClickListener { copyPhone() }

        binding.textEmail.text = contactInfo.email
        binding.contactEmail.visibility = if (contactInfo.email.isNotEmpty()) View.VISIBLE else View.GONE
        binding.contactEmail.setOnClickListener { copyEmail() }
    }

    private fun copyPhone() {
        requireContext().toastShort("Phone Copied")
        val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        // Copies the text currently shown in the view, so it always matches the last rendered
        // contact rather than a captured value.
        val clip = ClipData.newPlainText("Phone", binding.textPhone.text)
        // If the clipboard service lookup returns null, nothing is copied, but the toast above has
        // already been shown.
        clipboard?.setPrimaryClip(clip)
    }

    private fun copyEmail() {
        requireContext().toastShort("Email Copied")
        val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        val clip = ClipData.newPlainText("Email", binding.textEmail.text)
        clipboard?.setPrimaryClip(clip)
    }

    private fun openChatFiles() {
        val direction = ContactInfoFragmentDirections.actionChatFiles(
            args.login,
            false
        )
        findNavController().navigate(direction)
    }

    private fun handleContactStatus(status: ContactStatus) {
        // Index 0 is the left compound drawable. If none is set, tinting is skipped and only the
        // status text is updated.
        binding.textStatus.compoundDrawables[0]?.let {
            DrawableCompat.wrap(it).apply {
                // The colour comes from the status through toColor, so a status change recolours
                // the existing drawable instead of swapping it.
                DrawableCompat.setTint(this, status.toColor(requireContext()))
                DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_ATOP)
            }
        }

        binding.textStatus.text = status.toText(requireContext())
    }
    // endregion
}
