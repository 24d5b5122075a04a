/*
 * Shows a chat profile screen with avatar, name and email, and lets the user edit first and last
 * name through a dialog. onCreate turns on the options menu and runs injection before
 * onViewCreated touches the view model. onViewCreated seeds the view model's userName from the
 * navigation arguments, then observes it and emailLive so later updates redraw the header. The
 * edit menu item reads the current names from the view model and opens a dialog whose Save sends
 * both values back through editProfile.
 */
package com.cyvalor.features.im.profile

import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.extension.avatarString
import com.cyvalor.core.extension.copyToClipboard
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.extension.toColor
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.ColorHelper
import com.cyvalor.databinding.FragmentProfileImBinding

/**
 * A fragment representing a profile screen
 */
class ProfileFragment : BaseFragment(R.layout.fragment_profile_im) {
    private val viewModel: ProfileViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentProfileImBinding::bind)
    private val args: ProfileFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        appComponent.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items that others may have added, so only the profile menu shows.
        menu.clear()
        inflater.inflate(R.menu.im_menu_profile, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_edit -> {
                editProfile()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // Seeding before observing makes the header show the passed name at once;
            // observeNotNull skips null values.
            userName.value = args.name
            observeNotNull(userName, ::handleUserName)
            observe(emailLive, ::handleEmail)
        }

        binding.apply {
            // The avatar colour is derived from the login string, and the text colour is picked
            // for contrast against it.
            val colorBack = args.login.toColor()
            val wrappedDrawable = DrawableCompat.wrap(textAvatar.background)
            DrawableCompat.setTint(wrappedDrawable, colorBack)
            textAvatar.setTextColor(ColorHelper.getContrastColorSimple(colorBack))
            // The login fills the email row until emailLive emits a non-null value.
            textEmail.text = args.login
            cardEmail.setOnClickListener {
                copyToClipboard("email", binding.textEmail.text.toString())
            }
        }
    }

    private fun editProfile() {
        // The !! throws if either name is still null when Edit is tapped.
        val firstName: String = viewModel.firstName.value()!!
        val lastName: String = viewModel.lastName.value()!!

        editDialog(firstName, lastName)
    }

    private fun editDialog(name: String, lastName: String) {
        val alertBuilder = AlertDialog.Builder(requireContext())
        val first = EditText(requireActivity())
        first.setText(name)
        val second = EditText(requireActivity())
        second.setText(lastName)

        val layout = LinearLayoutCompat(requireContext())
        // -1 is MATCH_PARENT for width and -2 is WRAP_CONTENT for height.
        layout.layoutParams = ViewGroup.LayoutParams(-1, -2)
        layout.orientation = LinearLayoutCompat.VERTICAL
        layout.addView(first)
        layout.addView(second)

        alertBuilder.setTitle("Edit Profile")
        alertBuilder.setView(layout)

        alertBuilder.setPositiveButton("Save") { dialog, which ->
            val firstText = first.text.toString()
            val secondText = second.text.toString()

            // AlertDialog buttons close the dialog anyway, so if either field is empty the dialog
            // closes without saving.
            if (firstText.isNotEmpty() && secondText.isNotEmpty()) {
                viewModel.editProfile(firstText, secondText)
                dialog.dismiss()
            }
        }

        alertBuilder.setNegativeButton("Cancel") { dialog, which ->
            dialog.dismiss()
        }

        alertBuilder.show()
    }

    private fun handleUserName(userName: String) {
        binding.textAvatar.text = userName.avatarString()
        binding.textName.text = userName
    }

    private fun handleEmail(email: String?) {
        // A null email leaves the current text, such as the login, in place.
        email?.let {
            binding.textEmail.text = email
        }
    }
}
