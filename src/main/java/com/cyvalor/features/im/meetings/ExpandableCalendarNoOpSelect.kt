package com.cyvalor.features.im.meetings

import java.util.Date

/** Constant selection handler that does nothing. */
internal val expandableCalendarNoOpSelect: (Date) -> Unit = {}
