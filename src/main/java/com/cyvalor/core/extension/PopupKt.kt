/*
 * Forces a PopupMenu to show item icons. On API 29 and above it uses a platform call, and below
 * that it uses reflection on the private mPopup helper.
 */
package com.cyvalor.core.extension

import android.os.Build
import android.widget.PopupMenu
import unnamed.PopupMenuApi29

fun PopupMenu.showIcons() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        PopupMenuApi29.forceShowIcon(this)
        return
    }
    try {
        val fields = javaClass.declaredFields
        for (field in fields) {
            if ("mPopup" == field.name) {
                field.isAccessible = true
                val menuPopupHelper = field[this]
                val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                val setForceIcons = classPopupHelper.getMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
                setForceIcons.invoke(menuPopupHelper, true)
                break
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
