/*
 * Builds a bottom-sheet menu entirely in code: a vertical layout holding a bold title followed by
 * one tappable row per BottomMenuItem. Tapping a row runs that item's action and then dismisses
 * the sheet, and every dismissal then reaches the optional onDismiss callback. The title and items
 * exist only as constructor arguments, so a sheet recreated from saved state closes itself at once
 * instead of showing an empty menu.
 */
package com.cyvalor.features.call.users

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvalor.R
import com.cyvalor.core.extension.toDp
import com.cyvalor.features.call.users.users_menu.BottomMenuItem
import unnamed.ThemeColors

class UserMenuBottomSheet(
    private val title: String = "", private val menuItems: List<BottomMenuItem> = emptyList()
) : BottomSheetDialogFragment() {

    /**
     * Rows are added in list order below the title, so an empty list yields a sheet with only the
     * title.
     */
    private fun createMenu(): LinearLayoutCompat = createLinearLayout().apply {
        addView(createTitle(title))
        menuItems.forEach {
            addView(createItem(it.iconRes, it.title, it.onClick))
        }
    }

    private fun createTitle(title: String): TextView = TextView(requireContext()).apply {
        layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The bottom padding of 8dp separates the title from the first row, and the top is 0
        // because the enclosing layout already adds 8dp at the top.
        setPaddingRelative(
            16.toDp,
            0,
            16.toDp,
            8.toDp
        )
        gravity = Gravity.CENTER_VERTICAL

        // The ThemeColors lookup with the current theme is used only on API 23 and up, and older
        // devices fall back to the fixed black colour resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextColor(ThemeColors.getColor(resources, context.theme))
        } else {
            setTextColor(resources.getColor(R.color.black))
        }
        text = title

        textSize = 18F

        typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * Each row is 48dp high with 16dp side padding, and a null icon leaves the row as text only.
     */
    private fun createItem(
        @DrawableRes icon: Int?,
        title: String,
        action: () -> Unit
    ): TextView = TextView(requireContext()).apply {
        layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 48.toDp
        )

        setPaddingRelative(16.toDp, 0, 16.toDp, 0)
        gravity = Gravity.CENTER_VERTICAL

        val out = TypedValue()
        // With resolveRefs set to true, resourceId holds the theme's selectable background
        // drawable, which gives the row its touch feedback.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, out, true)
        setBackgroundResource(out.resourceId)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextColor(ThemeColors.getColor(resources, context.theme))
        } else {
            setTextColor(resources.getColor(R.color.black))
        }
        text = title

        typeface = Typeface.DEFAULT_BOLD

        // The icon sits at the start edge, so it flips sides in right-to-left layouts, with 12dp
        // between it and the text.
        icon?.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }

        compoundDrawablePadding = 12.toDp


        // The action runs before dismiss(), so it executes while the fragment is still attached;
        // the onDismiss callback fires afterwards.
        setOnClickListener {
            action()
            dismiss()
        }
    }

    private fun createLinearLayout() =
        LinearLayoutCompat(requireContext()).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setPaddingRelative(
                0,
                8.toDp,
                0,
                8.toDp
            )

            orientation = LinearLayoutCompat.VERTICAL
        }

    /**
     * Made again by the system (rotation, process restore), the title and items are gone, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh view tree is built on each call, and the inflater and container are not used.
        return createMenu()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // It runs after the superclass handling for every dismissal: a row tap, a swipe, back, or
        // the dismiss() issued on recreation.
        onDismiss?.invoke()
    }

    var onDismiss: (() -> Unit)? = null

    companion object {
        /**
         * The type is nullable because KClass.simpleName is nullable.
         */
        val TAG: String? = UserMenuBottomSheet::class.simpleName
    }
}
