/*
 * Groups optional filter values for a meeting list query; every field defaults to null, except
 * reversOrder, which defaults to false.
 */
package com.cyvalor.core.domain.usecase.meetings

import java.util.Date

class MeetingsListParams(
    val startDateBefore: Date? = null,
    val startDateAfter: Date? = null,
    val endDateBefore: Date? = null,
    val endDateAfter: Date? = null,
    val active: Boolean? = null,
    val reversOrder: Boolean = false,
    val searchTopic: String? = null,
    val searchConfId: String? = null,
    val searchOwnerName: String? = null,
    val searchOwnerLogin: String? = null,
)
