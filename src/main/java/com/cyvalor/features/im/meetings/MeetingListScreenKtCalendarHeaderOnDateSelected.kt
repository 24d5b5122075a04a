package com.cyvalor.features.im.meetings

import java.util.Date

// Default no-op date selection callback.
private object MeetingListScreenKtCalendarHeaderOnDateSelected : Function1<Date, Unit> {
  /**
   * Empty body, so the selected date is ignored and nothing changes.
   */
  public override operator fun invoke(date: Date): Unit {
  }
}
