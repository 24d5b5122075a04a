/*
 * Shows a shared contact in a bottom sheet: an avatar, the name, and a list of the contact's
 * values, each of which is copied to the clipboard when tapped. The list comes from bindList,
 * which feeds the adapterContactInfo field; each row picks an email, phone or generic icon by
 * matching its text. The add button sends all email- and phone-shaped values to the system contact
 * editor.
 */
package com.cyvalor.features.im.chats.chat

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.SharedContact
import com.cyvalor.core.extension.copyToClipboard
import com.cyvalor.core.extension.setDrawableStart
import com.cyvalor.core.extension.setupAvatar
import com.cyvalor.core.extension.toColor
import com.cyvalor.databinding.ElemContactInfoBinding
import com.cyvalor.databinding.FragmentSharedContactBinding

class SharedContactDetailsDialog(val sharedContact: SharedContact) : BottomSheetDialogFragment() {

    val binding by viewBinding(FragmentSharedContactBinding::bind)

    /**
     * Values are tested as email before phone, so one matching both goes in as EMAIL; others are
     * skipped. putExtra replaces an earlier value under the same key, so only the last email and
     * the last phone reach the editor.
     */
    private fun addAsContactConfirmed(contact: SharedContact) {
        val intent = Intent(Intent.ACTION_INSERT).apply {
            type = ContactsContract.Contacts.CONTENT_TYPE
            putExtra(ContactsContract.Intents.Insert.NAME, contact.name)
        }
        HashMap<String, String>()
        contact.data.map { it.second }.forEach { item ->
            val intentComponent = when {
                Patterns.EMAIL_ADDRESS.matcher(item).matches() -> ContactsContract.Intents.Insert.EMAIL
                Patterns.PHONE.matcher(item).matches() -> ContactsContract.Intents.Insert.PHONE
                else -> return@forEach
            }
            intent.putExtra(intentComponent, item)
        }
        startActivity(intent)
    }

    private fun FragmentSharedContactBinding.bindList(contact: SharedContact) {
        tvName.text = contact.name
        recycler.adapter = adapterContactInfo

        // all contact values, with the id put first when it is not among them
        val list = contact.data.map { it.second }.toMutableList()
        if (contact.id.isNotEmpty() && !list.contains(contact.id))
            list.add(0, contact.id)
        adapterContactInfo.items = list
    }

    /**
     * Built when the dialog is constructed, so it exists before bindList assigns it to the
     * recycler in onViewCreated.
     */
    private val adapterContactInfo = ListDelegationAdapter<List<Any>>(
        adapterDelegateViewBinding<String, Any, ElemContactInfoBinding>({ layoutInflater, root ->
            ElemContactInfoBinding.inflate(layoutInflater, root, false)
        }) {
            bind {
                binding.root.setOnClickListener {
                    this@SharedContactDetailsDialog.copyToClipboard("", item)
                }

                binding.tvTitle.text = item

                // Uses the same email-then-phone order as addAsContactConfirmed, so a row's icon
                // matches the field it would fill.
                val icon = when {
                    Patterns.EMAIL_ADDRESS.matcher(item).matches() -> R.drawable.ic_email
                    Patterns.PHONE.matcher(item).matches() -> R.drawable.ic_phone
                    else -> R.drawable.ic_circle
                }
                binding.tvTitle.setDrawableStart(icon)
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_shared_contact, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The colour is keyed on the id, or on the name when the id is empty.
        binding.tvAvatar.setupAvatar(sharedContact.name,
            (sharedContact.id.ifEmpty { sharedContact.name }).toColor()
        )

        binding.bindList(sharedContact)

        binding.buttonContactAdd.setOnClickListener {
            addAsContactConfirmed(sharedContact)
        }
    }
}
