package com.cyvalor.features.im.meetings

/** Constant tab selection handler that does nothing. */
internal val journalHeaderNoOpTabSelect: (MeetingJournalTab) -> Unit = {}
