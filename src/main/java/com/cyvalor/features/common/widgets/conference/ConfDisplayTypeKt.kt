/*
 * Maps a display-type name to ConfDisplayType by substring checks, and maps each type to its icon.
 */
@file:JvmName("ConfDisplayTypeKt")

package com.cyvalor.features.common.widgets.conference

import androidx.annotation.DrawableRes
import com.cyvalor.R

/**
 * Checks run in order and are case-sensitive. For example, "tribune_auto" fails the table, grid
 * and one checks, then matches "auto" before "tribune", giving TRIBUNE_AUTO. Any unmatched string
 * falls back to ONE.
 */
fun ConfDisplayType.Companion.fromString(s: String): ConfDisplayType = when {
    s.contains("table") -> ConfDisplayType.TABLE
    s.contains("grid") -> ConfDisplayType.TABLE
    s.contains("one") -> ConfDisplayType.ONE
    s.contains("auto") -> ConfDisplayType.TRIBUNE_AUTO
    s.contains("tribune") -> ConfDisplayType.TRIBUNE
    else -> ConfDisplayType.ONE
}

@DrawableRes
fun ConfDisplayType.getImageRes() = when (this) {
    ConfDisplayType.TRIBUNE -> R.drawable.ic_conference_tribuna
    ConfDisplayType.TABLE -> R.drawable.ic_conference_four
    ConfDisplayType.ONE -> R.drawable.ic_conference_one_auto
    ConfDisplayType.TRIBUNE_AUTO -> R.drawable.ic_conference_tribuna_auto
}
