package com.cyvalor.features.call.users.users_menu

import androidx.annotation.DrawableRes

/**
 * As a data class, equality includes the onClick lambda, compared by reference.
 */
data class BottomMenuItem(
    @DrawableRes val iconRes: Int? = null,
    val title: String,
    val onClick: () -> Unit
)
