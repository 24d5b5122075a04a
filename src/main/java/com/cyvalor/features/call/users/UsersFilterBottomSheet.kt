/*
 * Presents a fixed set of filter and sort options for the user list in a bottom sheet inflated
 * from BottomSheetUsersFilterBinding. Each option invokes its matching optional callback and then
 * closes the sheet, and every dismissal afterwards reaches onDismiss. The title can be changed
 * before or after the view exists. A sheet recreated from saved state closes itself, because its
 * title and callbacks live only in the fragment instance.
 */
package com.cyvalor.features.call.users

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvalor.databinding.BottomSheetUsersFilterBinding

class UsersFilterBottomSheet(title: String = "") : BottomSheetDialogFragment() {

    /**
     * This holds a reference to the title view so the title setter can update it; it stays null
     * until onCreateView runs.
     */
    private var tvTitle: TextView? = null
    /**
     * Before the view exists, the setter only stores the value, and onCreateView applies it when
     * the view is created.
     */
    var title: String = title
        set(value) {
            field = value
            tvTitle?.text = value
        }

    /**
     * Made again by the system (rotation, process restore), the title and callbacks are gone, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayoutCompat {
        val binding = BottomSheetUsersFilterBinding.inflate(inflater, container, false)
        tvTitle = binding.tvTitle.apply {
            text = title
        }
        // An option whose callback is null still closes the sheet.
        binding.tvFilterByName.setOnClickListener {
            onFilterByName?.invoke()
            dismiss()
        }
        binding.tvSortByNameAZ.setOnClickListener {
            onSortByNameAZ?.invoke()
            dismiss()
        }
        binding.tvSortByNameZA.setOnClickListener {
            onSortByNameZA?.invoke()
            dismiss()
        }
        binding.tvSortByCameraStatus.setOnClickListener {
            onSortByCameraStatus?.invoke()
            dismiss()
        }
        binding.tvSortByMicStatus.setOnClickListener {
            onSortByMicStatus?.invoke()
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // It fires after every dismissal, including the ones triggered by an option, so it runs
        // after that option's callback.
        onDismiss?.invoke()
    }

    var onDismiss: (() -> Unit)? = null
    var onFilterByName: (() -> Unit)? = null
    var onSortByNameAZ: (() -> Unit)? = null
    var onSortByNameZA: (() -> Unit)? = null
    var onSortByCameraStatus: (() -> Unit)? = null
    var onSortByMicStatus: (() -> Unit)? = null

    companion object {
        val TAG: String? = UsersFilterBottomSheet::class.simpleName
    }
}
